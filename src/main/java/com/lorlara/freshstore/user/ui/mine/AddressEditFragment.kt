/*
 * Edits an existing delivery address or creates a new one, using a view model shared with the host
 * activity. initData asks the view model for the detail by the id argument, and the observer binds
 * the returned object to the layout. The input listeners then change that same object in place
 * rather than posting new values. Region picking opens SelectAddressActivity, either at once or
 * after ip2Location posts a location to ipLiveData. Saving and deleting are view model calls whose
 * results return through LiveData observers.
 */
package com.lorlara.freshstore.user.ui.mine

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.ActivityCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.hjq.toast.ToastUtils
import com.lorlara.freshstore.user.R
import com.lorlara.freshstore.user.adapter.mine.AddressTypeAdapter
import com.lorlara.freshstore.user.databinding.FragmentAddressEditBinding
import com.lorlara.freshstore.user.entity.home.Ip2Location
import com.lorlara.freshstore.user.popup.AddressDltPopupWindow
import com.lorlara.freshstore.user.ui.location.SelectAddressActivity
import com.lorlara.freshstore.user.vm.AddressViewModel
import com.lorlara.freshstore.user.base.ViewModelFragment
import com.lorlara.library.config.Constant

class AddressEditFragment : ViewModelFragment<AddressViewModel, FragmentAddressEditBinding>() {

    /**
     * Scoped to the host activity, so its state is shared with other fragments of that activity
     * and outlives this fragment's view.
     */
    override val viewModel: AddressViewModel by activityViewModels()
    private val navController: NavController by lazy { findNavController() }
    private val labelAdapter = AddressTypeAdapter()

    /**
     * Lazy, so requireContext runs only on first show. The confirm callback does nothing when
     * there is no id argument, as for a new address, whose delete action is hidden anyway.
     */
    private val deletePopupWindow: AddressDltPopupWindow by lazy {
        AddressDltPopupWindow(requireContext()) {
            arguments?.getString(Constant.Key.EXTRA_ID)?.let {
                viewModel.addressDel(it)
            }
        }
    }

    /**
     * Registered at construction because result launchers must be registered before the fragment
     * starts. A null result, such as a cancelled pick, leaves the region unchanged.
     */
    private val selectLauncher: ActivityResultLauncher<Ip2Location> =
        registerForActivityResult(SelectAddressActivity.LocationAddressLauncher()) {
            it?.let {
                binding.tvRegion.text = it.name
                viewModel.setData(it)
            }
        }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentAddressEditBinding =
        FragmentAddressEditBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.titleAddress.setOnRightClickListener {
            deletePopupWindow.showPopupWindow()
        }
        binding.etConsigneeName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                // Mutates the current value without setValue, so observers are not re-notified. If
                // no detail has loaded yet, the typed text is dropped.
                viewModel.addressDetailLiveData.value?.apply { name = p0?.toString() }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

        })
        binding.rbGender.setOnCheckedChangeListener { _, id ->
            viewModel.addressDetailLiveData.value?.apply {
                // Any checked id other than rbFemale stores 1.
                gender = if (id == R.id.rbFemale) 2 else 1
            }
        }
        binding.etDetailAddress.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                viewModel.addressDetailLiveData.value?.apply { detail = p0?.toString() }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

        })
        labelAdapter.setOnItemClickListener { _, _, position ->
            labelAdapter.updateUI(position)
            // Type is one-based: position 0 stores type 1, and the observer maps it back with type
            // - 1.
            viewModel.addressDetailLiveData.value?.apply { type = position + 1 }
        }
        binding.etConsigneeMobile.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                viewModel.addressDetailLiveData.value?.apply { phone = p0?.toString() }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

        })
        binding.switchDefault.setOnCheckedChangeListener { _, z ->
            viewModel.addressDetailLiveData.value?.apply {
                // A checked switch stores 1, unchecked stores 0.
                is_default = if (z) 1 else 0
            }
        }
        binding.viewRegion.setOnClickListener {
            jump2SelectAddress()
        }
        binding.tvCreate.setOnClickListener {
            // A null gender means neither the loaded detail nor the radio group has set it, so
            // saving is blocked.
            if (viewModel.addressDetailLiveData.value?.gender != null) {
                viewModel.addOrUpdateAddress()
            } else {
                ToastUtils.show("请选择性别")
            }

        }


    }

    override fun initData() {
        val addressId = arguments?.getString(Constant.Key.EXTRA_ID)
        val types = resources.getStringArray(R.array.address_type)
        labelAdapter.setNewInstance(types.toMutableList())
        // 判断是否为新增地址
        binding.titleAddress.showRight = !addressId.isNullOrBlank()
        binding.titleAddress.setTitleContent(
            getString(
                if (addressId.isNullOrBlank()) R.string.new_address else
                    R.string.edit_address
            )
        )
        // Called even when the id is null or blank; the observer fills the form from whatever
        // detail the view model posts.
        viewModel.addressDetail(addressId)

    }

    override fun initObserver() {
        viewModel.addressDetailLiveData.observe(viewLifecycleOwner) {
            // The form is revealed only once a detail has arrived.
            binding.root.visibility = View.VISIBLE
            binding.labels = labelAdapter
            // For example, type 2 highlights the label at position 1.
            labelAdapter.updateUI(it.type - 1)
            binding.model = it
            binding.executePendingBindings()
        }
        viewModel.ipLiveData.observe(viewLifecycleOwner) {
            selectLauncher.launch(it)
        }
        viewModel.addressDelLiveData.observe(viewLifecycleOwner) {
            // Only code 2000 navigates back, but the success toast below is shown for every posted
            // value.
            if (it == 2000) {
                navController.navigateUp()
            }
            ToastUtils.show("操作成功")
        }

    }

    private fun jump2SelectAddress() {
        // 定位权限检查
        if (ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // With fine location granted, the picker opens with no starting location.
            selectLauncher.launch(null)
        } else {
            // Without the permission, the ipLiveData observer opens the picker once this call
            // posts a location.
            viewModel.ip2Location()
        }

    }
}
