/*
 * Shows a map that follows the device's location once location permission is granted. initRequest
 * builds a permission launcher, and initUI creates the map and fires that launcher, so initRequest
 * must run first or the lateinit launcher throws. On grant, locationStyle turns on location
 * updates and recentres the camera on every fix; on denial only a message is shown. The lifecycle
 * overrides pass each Activity event on to the map view, which needs them to keep its state.
 */
package com.lorlara.freshstore.user.ui.mine

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MyLocationStyle
import com.lorlara.freshstore.user.R
import com.lorlara.freshstore.user.databinding.ActivityDistributionBinding
import com.lorlara.freshstore.user.vm.MineViewModel
import com.lorlara.freshstore.user.base.ViewModelActivity
import com.lorlara.library.extension.singleTop
import com.lorlara.library.kit.request.RequestLauncherWrapper

class DistributionActivity : ViewModelActivity<MineViewModel, ActivityDistributionBinding>() {

    companion object {

        fun startActivity(context: Context) {
            context.startActivity(singleTop(Intent(context, DistributionActivity::class.java)))
        }
    }

    /**
     * Shared MineViewModel type, though nothing on this screen reads from it.
     */
    override val viewModel: MineViewModel by viewModels()

    /**
     * Stays null until initUI reads it from the map view, so the safe calls in locationStyle do
     * nothing if that has not happened.
     */
    var aMap: AMap? = null

    override fun createBinding(): ActivityDistributionBinding {
        return ActivityDistributionBinding.inflate(layoutInflater)
    }

    override fun initUI(savedInstanceState: Bundle?) {
        // The map view needs the saved state before its map is read on the next line.
        binding.mMapView.onCreate(savedInstanceState)
        if (aMap == null) {
            aMap = binding.mMapView.map
        }
        // Requests both location permissions; what happens next depends on the callbacks set in
        // initRequest.
        takePictureLauncher.launch(permissions)
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.mMapView.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        binding.mMapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.mMapView.onPause()
    }

    override fun initData() {

    }

    private val permissions = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )

    /**
     * Called only from the grant callback, so the permission check is suppressed rather than
     * repeated.
     */
    @SuppressLint("MissingPermission")
    private fun locationStyle() {
        val style = MyLocationStyle()
        style.myLocationType(6)
        // Asks for a location update every 1000 ms.
        style.interval(1000)
        // The location marker itself is hidden; the user's position is shown only by where the
        // camera sits.
        style.showMyLocation(false)
        aMap?.myLocationStyle = style
        aMap?.isMyLocationEnabled = true

        // On every fix the camera jumps, without animation, to that point at zoom 14 with no tilt
        // and no rotation, so any pan by the user is undone on the next update.
        aMap?.setOnMyLocationChangeListener { location ->
            val lng = LatLng(location.latitude, location.longitude)
            aMap?.moveCamera(
                CameraUpdateFactory.newCameraPosition(
                    CameraPosition(
                        lng,
                        14F,
                        0F,
                        0F
                    )
                )
            )
        }
    }

    private lateinit var takePictureLauncher: RequestLauncherWrapper
    override fun initRequest() {
        takePictureLauncher = createPermissionLauncher({
            locationStyle()
        }, {
            showMessage(R.string.permission_deny)
        })
    }
}
