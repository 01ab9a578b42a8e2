package com.lorlara.freshstore.user.ui.location

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.google.gson.Gson
import com.lorlara.freshstore.user.adapter.mine.AddressAdapter
import com.lorlara.freshstore.user.base.ViewModelActivity
import com.lorlara.freshstore.user.databinding.FragmentLocationListBinding
import com.lorlara.freshstore.user.ui.mine.AddressActivity
import com.lorlara.freshstore.user.vm.LocationViewModel
import com.lorlara.library.config.Constant
import com.lorlara.library.event.LiveDataBus
import com.lorlara.library.event.ReLoginEvent
import com.lorlara.library.event.TokenChangeEvent
import com.lorlara.library.extension.singleTop

/**
 * 切换收货位置 (from the location label of the home page and the cart): the user's delivery
 * addresses, or a place searched on the map, become the current location. Like LocationActivity
 * it stores the place name and coordinates, looks up the serving store and keeps its id and fence,
 * then closes. Logged out, a login button stands in for the address list.
 */
class LocationListActivity : ViewModelActivity<LocationViewModel, FragmentLocationListBinding>() {

    override val viewModel: LocationViewModel by viewModels()

    private val addressAdapter = AddressAdapter()

    /** The map picker; SelectAddressActivity needs the IP location to start from. */
    private val selectLauncher =
        registerForActivityResult(SelectAddressActivity.LocationAddressLauncher()) {
            it?.let { location -> pick(location.name, location.lat, location.lng) }
        }

    override fun createBinding() = FragmentLocationListBinding.inflate(layoutInflater)

    override fun initUI(savedInstanceState: Bundle?) {
        binding.run {
            rvLocation.adapter = addressAdapter
            addressAdapter.setOnItemClickListener { _, _, position ->
                val address = addressAdapter.data[position]
                pick(address.address, address.latitude, address.longitude)
            }
            etSearch.setOnClickListener { viewModel.ip2Location() }
            btnLogin.setOnClickListener { LiveDataBus.post(ReLoginEvent()) }
            tvMore.setOnClickListener {
                startActivity(Intent(this@LocationListActivity, AddressActivity::class.java).singleTop())
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Also after the address screen or the login came back.
        loadAddresses()
    }

    private fun loadAddresses() {
        val loggedIn = !Constant.token.isNullOrBlank()
        binding.btnLogin.isVisible = !loggedIn
        binding.tvMore.isVisible = loggedIn
        binding.rvLocation.isVisible = loggedIn
        if (loggedIn) viewModel.addressList()
    }

    /** Makes the place the current location and asks for its store; the store answer closes. */
    private fun pick(name: String?, lat: String?, lng: String?) {
        if (name.isNullOrBlank() || lat.isNullOrBlank() || lng.isNullOrBlank()) return
        Constant.selectedLocation = name
        Constant.getLatitude = lat
        Constant.getLongitude = lng
        viewModel.getStorid(mapOf("lat" to lat, "lng" to lng))
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.addressListLiveData.observe(this) {
            addressAdapter.setNewInstance(it?.toMutableList())
        }
        viewModel.ipLiveData.observe(this) {
            selectLauncher.launch(it)
        }
        viewModel.getStoreid.observe(this) {
            Constant.getStoreID = it.store_id
            Constant.getFence = Gson().toJson(it.fence)
            finish()
        }
        LiveDataBus.toObserve(TokenChangeEvent::class.java).observe(this) {
            loadAddresses()
        }
    }
}
