/*
 * Lets the user confirm a new mobile number by entering it with an SMS code, then logs the user
 * out once the change is confirmed. It shares an activity-scoped MineViewModel, which supplies
 * member info, the resend countdown and the confirmation result. Requesting a code sets isSend,
 * which lets the countdown drive the resend button. Confirming sends the new number, the code and
 * the old-number bind code taken from the arguments. Any emission on checkCodeLiveData clears the
 * token and routes to login.
 */
package com.lorlara.freshstore.user.ui.mine

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.lorlara.freshstore.user.R
import com.lorlara.freshstore.user.databinding.FragmentConfirmModifyMobileBinding
import com.lorlara.freshstore.user.ui.home.HomeActivity
import com.lorlara.freshstore.user.ui.login.LoginActivity
import com.lorlara.freshstore.user.vm.MineViewModel
import com.lorlara.library.base.ViewModelFragment
import com.lorlara.library.config.Constant
import com.lorlara.library.event.LiveDataBus
import com.lorlara.library.event.TokenChangeEvent
import com.lorlara.library.extension.singleTop

/**
 * Confirm modify mobile.
 */
class ConfirmModifyMobileFragment :
    ViewModelFragment<MineViewModel, FragmentConfirmModifyMobileBinding>() {

    /**
     * Activity-scoped, so this instance is shared with other fragments of the same activity; the
     * JvmName keeps the property getter from clashing with the overridden getViewModel().
     */
    @get:JvmName("viewModelDelegate") private val viewModel: MineViewModel by activityViewModels()

    /**
     * Countdown values emitted before this fragment requests a code are ignored while this is
     * false.
     */
    var isSend = false

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentConfirmModifyMobileBinding {
        return FragmentConfirmModifyMobileBinding.inflate(inflater, container, false)
    }

    override fun getViewModel(): MineViewModel {
        return viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.tvConfirm.setOnClickListener {
            val newMobile = binding.etNewMobile.text?.toString()
            if (newMobile.isNullOrBlank()) {
                showMessage(R.string.please_input_new_mobile)
                return@setOnClickListener
            }
            val verifyCode = binding.etVerificationCode.text?.toString()
            if (verifyCode.isNullOrBlank()) {
                showMessage(R.string.please_input_captcha)
                return@setOnClickListener
            }
            // The old-number bind code comes from the arguments; an empty string is sent when it
            // is absent.
            val oldMobileBindCode = arguments?.getString(Constant.Key.EXTRA_DATA) ?: ""
            viewModel.changeMobile(newMobile, verifyCode, oldMobileBindCode)
        }
        binding.tvGetVerifyCode.setOnClickListener {
            sendBindCode()
        }
    }

    override fun initObserver() {
        viewModel.apply {
            memberInfoLiveData.observe(viewLifecycleOwner) {
                binding.tvMobile.text = it.mobile
            }
            countdownLiveData.observe(viewLifecycleOwner) {
                // For example, 30 disables the button and shows the formatted resend text with 30;
                // 0 re-enables it with the plain resend text.
                if (isSend) {
                    if (it > 0) {
                        binding.tvGetVerifyCode.isEnabled = false
                        binding.tvGetVerifyCode.text = getString(R.string.resend_format, it)
                    } else {
                        binding.tvGetVerifyCode.isEnabled = true
                        binding.tvGetVerifyCode.text = getString(R.string.resend)
                    }
                }
            }
            checkCodeLiveData.observe(viewLifecycleOwner) {
                // The token is cleared and the logged-out event posted before navigating, so
                // listeners see the logged-out state first.
                Constant.token = null
                LiveDataBus.post(TokenChangeEvent(false))
                val context = requireContext()
                HomeActivity.tabSelect(context, 4)
                val intent = Intent(context, LoginActivity::class.java).singleTop()
                startActivity(intent)
            }
        }
    }

    override fun onDestroyView() {
        // The view model outlives this view, so its countdown is stopped here to keep it from
        // ticking for a destroyed view.
        viewModel.stopCountdown()
        super.onDestroyView()
    }

    private fun sendBindCode() {
        val mobile = binding.etNewMobile.text?.toString()
        if (mobile.isNullOrBlank()) {
            showMessage(R.string.please_input_new_mobile)
            return
        }
        // Set before the request so the countdown it starts is reflected on the button.
        isSend = true
        viewModel.sendBindCode(mobile)
    }
}
