/*
 * Resolves the user's location before the home screen opens. A popup offers two choices: grant
 * location permissions, which starts device positioning, or use an IP-based lookup through the
 * view model. The IP result opens SelectAddressActivity, and a picked address stores only its name
 * in Constant before going home. A device fix stores the place name and coordinates, then asks for
 * a store; the store reply saves its id and fence in Constant, starts HomeActivity through
 * singleTop and finishes this activity.
 */
package com.lorlara.freshstore.user.ui.location

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.location.LocationManager
import android.os.Bundle
import androidx.activity.viewModels
import com.google.gson.Gson
import com.hjq.toast.ToastUtils
import com.lorlara.freshstore.user.R
import com.lorlara.freshstore.user.databinding.ActivityRequestLocationBinding
import com.lorlara.freshstore.user.ui.home.HomeActivity
import com.lorlara.freshstore.user.vm.LocationViewModel
import com.lorlara.freshstore.user.base.ViewModelActivity
import com.lorlara.library.config.Constant
import com.lorlara.library.extension.singleTop
import com.lorlara.library.kit.request.RequestLauncherWrapper
import com.lorlara.library.utils.LocationUtils
import razerdp.basepopup.QuickPopupBuilder
import razerdp.basepopup.QuickPopupConfig

class LocationActivity : ViewModelActivity<LocationViewModel, ActivityRequestLocationBinding>() {

    lateinit var locationLauncher: RequestLauncherWrapper

    val locationPermissions = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )

    /**
     * Registered as a property initializer so it exists before the activity starts, as the
     * Activity Result API requires. A null result leaves this activity open with the popup still
     * showing.
     */
    private val selectLauncher =
        registerForActivityResult(SelectAddressActivity.LocationAddressLauncher()) {
            it?.let {
                Constant.selectedLocation = it.name
                startActivity(singleTop(Intent(this, HomeActivity::class.java)))
                finish()
            }
        }

    /**
     * Built on first use in initUI. Back press and outside taps cannot dismiss it, so the user
     * must press one of its two buttons.
     */
    private val locationPopup by lazy {
        QuickPopupBuilder.with(this)
            .contentView(R.layout.popup_location_request)
            .config(
                QuickPopupConfig()
                    .backgroundColor(Color.parseColor("#88000000"))
                    .backpressEnable(false)
                    .outSideDismiss(false)
                    .withClick(R.id.tvAddSelf, { viewModel.ip2Location() }, false)
                    .withClick(R.id.tvGrant, {
                        // The permission request is only made when a location provider is on;
                        // otherwise a toast asks the user to turn on location and the popup stays.
                        if (isLocServiceEnable(this)) {
                            locationLauncher.launch(locationPermissions)
                        } else {
                            ToastUtils.show("请打开手机定位功能！")
                        }
                    }, false)
            ).build()
    }

    override fun createBinding() = ActivityRequestLocationBinding.inflate(layoutInflater)

    override fun doBeforeInitUI() {
        // Created before super.doBeforeInitUI so the launcher is ready before the popup can be
        // clicked. Its two callbacks either start device positioning or fall back to the same IP
        // lookup as the popup's other button.
        locationLauncher = createPermissionLauncher({
            LocationUtils.startLocation(false)
        }, {
            viewModel.ip2Location()
        })
        super.doBeforeInitUI()
    }

    override fun initUI(savedInstanceState: Bundle?) {
        locationPopup.showPopupWindow()
    }

    override fun initObserver() {
        super.initObserver()
        LocationUtils.locationLiveData.observe(this, { location ->
            location?.let {
                // Fixes without a poiName are ignored, so nothing moves on until a named place
                // arrives.
                it.poiName?.let { poiName ->
                    Constant.selectedLocation = poiName
                    Constant.getLatitude = it.latitude.toString()
                    Constant.getLongitude = it.longitude.toString()
                    // The coordinates are sent as strings under the keys lat and lng.
                    val call: HashMap<String, Any> = HashMap();
                    call["lat"] = Constant.getLatitude.toString()
                    call["lng"] = Constant.getLongitude.toString()
                    viewModel.getStorid(call)
                }
            }
        })
        viewModel.ipLiveData.observe(this, {
            selectLauncher.launch(it)
        })

        viewModel.getStoreid.observe(this, {
            Constant.getStoreID = it.store_id
            // The fence is serialized to JSON with Gson so it can be kept as a string in Constant.
            val fence = Gson()
            Constant.getFence = fence.toJson(it.fence)
            startActivity(singleTop(Intent(this, HomeActivity::class.java)))
            finish()
        })
    }

    /**
     * 判断GPS是否开启，GPS或者AGPS开启一个就认为是开启的
     *
     * @param context
     * @return true 表示开启
     */
    fun isLocServiceEnable(context: Context): Boolean {
        val locationManager =
            context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // 通过GPS卫星定位
        val gps =
            locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        // 通过WLAN或移动网络确定的位置
        val network =
            locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        // Returns true if either the GPS or the network provider is on, and false only when both
        // are off.
        return if (gps || network) {
            true
        } else false
    }

    override val viewModel: LocationViewModel by viewModels()
}
