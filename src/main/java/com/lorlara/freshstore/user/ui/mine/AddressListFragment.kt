/*
 * Shows the user's saved addresses from an AddressViewModel shared with the host activity,
 * reloading them on every resume and on pull-to-refresh. The create button opens the edit
 * destination with no arguments, and an item's edit icon opens it with that address's id. In
 * select mode, tapping a row hands the address to the hosting AddressActivity. The observers
 * replace the adapter contents and stop the refresh spinner, and an address-change event calls
 * initData.
 */
package com.lorlara.freshstore.user.ui.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.lorlara.freshstore.user.R
import com.lorlara.freshstore.user.adapter.mine.AddressAdapter
import com.lorlara.freshstore.user.databinding.FragmentAddressListBinding
import com.lorlara.freshstore.user.vm.AddressViewModel
import com.lorlara.library.base.ViewModelFragment
import com.lorlara.library.base.getBinding
import com.lorlara.library.config.Constant

/**
 * 用户管理地址列表
 */
class AddressListFragment :
    ViewModelFragment<AddressViewModel, FragmentAddressListBinding>() {
    private val navController: NavController by lazy { findNavController() }
    private val mAdapter = AddressAdapter()
    /**
     * activityViewModels returns the activity's instance, so isSelectMode and both LiveData
     * streams are shared with the host and with any fragment that requests the model the same way.
     */
    private val addressViewModel by activityViewModels<AddressViewModel>()

    override fun getViewModel() = addressViewModel

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentAddressListBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        getBinding().run {
            refreshLayout.setOnRefreshListener {
                getViewModel().addressList()
            }
            tvCreate.setOnClickListener {
                navController.navigate(R.id.to_edit)
            }
            rvAddress.adapter = mAdapter
            mAdapter.setOnItemChildClickListener { _, v, position ->
                if (v.id == R.id.ivEdit) {
                    // Passing address_id under EXTRA_ID is all that separates editing an address
                    // from the create path above, which navigates without a bundle.
                    navController.navigate(
                        R.id.to_edit,
                        bundleOf(
                            Constant.Key.EXTRA_ID to mAdapter.data[position].address_id
                        )
                    )
                }
            }
            mAdapter.setOnItemClickListener { _, _, position ->
                if (getViewModel().isSelectMode) {
                    (activity as? AddressActivity)?.setResult(mAdapter.data[position])
                }
            }
            mAdapter.setEmptyView(R.layout.empty_msg)
        }
    }

    override fun onResume() {
        // Reloading here refreshes the list each time the screen becomes visible again, for
        // example after returning from the edit destination.
        getViewModel().addressList()
        super.onResume()
    }

    override fun initObserver() {
        getViewModel().addressListLiveData.observe(viewLifecycleOwner) {
            // Called on every emission, so the spinner stops whether the load came from a pull or
            // from onResume.
            getBinding().refreshLayout.finishRefresh()
            // toMutableList hands the adapter its own new list, separate from the one held by the
            // LiveData.
            mAdapter.setNewInstance(it.toMutableList())
        }
        getViewModel().addressChangeLiveData.observe(viewLifecycleOwner) {
            initData()
        }
    }
}
