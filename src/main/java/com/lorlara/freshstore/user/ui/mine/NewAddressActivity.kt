/*
 * Hosts a navigation graph in addressContainer for creating addresses, backed by an
 * AddressViewModel. An intent extra sets select mode before the screen is used, and the activity
 * finishes as soon as the view model reports an address change.
 */
package com.lorlara.freshstore.user.ui.mine

import androidx.activity.viewModels
import androidx.navigation.findNavController
import com.lorlara.freshstore.user.R
import com.lorlara.freshstore.user.databinding.ActivityNewAddressBinding
import com.lorlara.freshstore.user.vm.AddressViewModel
import com.lorlara.freshstore.user.base.ViewModelActivity
import com.lorlara.library.config.Constant

class NewAddressActivity : ViewModelActivity<AddressViewModel, ActivityNewAddressBinding>() {

    override val viewModel: AddressViewModel by viewModels()

    /**
     * Lazy because the navigation host view exists only after the content view is set.
     */
    private val navController by lazy { findNavController(R.id.addressContainer) }

    override fun createBinding(): ActivityNewAddressBinding {
        return ActivityNewAddressBinding.inflate(layoutInflater)
    }

    override fun initData() {
        // Only the value 1 turns select mode on, and a missing extra defaults to 0, which leaves
        // it off.
        viewModel.isSelectMode = intent.getIntExtra(Constant.Key.EXTRA_INDEX, 0) == 1
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.addressChangeLiveData.observe(this, {
            finish()
        })
    }
}
