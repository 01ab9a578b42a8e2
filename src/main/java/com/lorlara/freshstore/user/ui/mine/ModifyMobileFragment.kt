/*
 * Verifies the account's current mobile number with an SMS code before moving on to change it. The
 * view model is scoped to the host activity, so member info loaded there fills the number field
 * here. Requesting a code starts a countdown that drives the button state. A passed check emitted
 * on checkCodeLiveData is forwarded as EXTRA_DATA when navigating to the change step.
 */
package com.lorlara.freshstore.user.ui.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.lorlara.freshstore.user.R
import com.lorlara.freshstore.user.databinding.FragmentModifyMobileBinding
import com.lorlara.freshstore.user.vm.MineViewModel
import com.lorlara.freshstore.user.base.ViewModelFragment
import com.lorlara.library.config.Constant

class ModifyMobileFragment : ViewModelFragment<MineViewModel, FragmentModifyMobileBinding>() {
    private val navController by lazy { findNavController() }
    override val viewModel: MineViewModel by activityViewModels()
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentModifyMobileBinding = FragmentModifyMobileBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.tvBindNew.setOnClickListener {
            // A null text gives a null string here, and isNullOrBlank treats that the same as
            // blank input.
            binding.etVerificationCode.text?.toString().let {
                if (it.isNullOrBlank()) {
                    showMessage(getString(R.string.please_input_captcha))
                } else {
                    // The number sent is the one shown in tvMobile, which the member-info observer
                    // fills.
                    viewModel.checkCode(binding.tvMobile.text.toString(), it)
                }
            }
        }
        binding.tvGetVerifyCode.setOnClickListener {
            viewModel.sendVerifyCode(binding.tvMobile.text.toString())
        }
    }

    override fun initObserver() {
        viewModel.memberInfoLiveData.observe(viewLifecycleOwner) {
            binding.tvMobile.setText(it.mobile)
        }
        viewModel.countdownLiveData.observe(viewLifecycleOwner) {
            // A value such as 60 disables the button and shows the number through resend_format.
            // Zero or below re-enables it with the plain resend label.
            if (it > 0) {
                binding.tvGetVerifyCode.isEnabled = false
                binding.tvGetVerifyCode.setText(getString(R.string.resend_format, it))
            } else {
                binding.tvGetVerifyCode.isEnabled = true
                binding.tvGetVerifyCode.setText(getString(R.string.resend))
            }
        }
        viewModel.checkCodeLiveData.observe(viewLifecycleOwner) {
            navController.navigate(
                R.id.toChange,
                bundleOf(Constant.Key.EXTRA_DATA to it)
            )
        }
    }


}
