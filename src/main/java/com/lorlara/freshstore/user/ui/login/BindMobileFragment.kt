/*
 * Binds a mobile number to the WeChat identity passed in the "token" argument, sharing
 * LoginViewModel with its host activity. Text watchers turn on the send-code and confirm controls
 * once both inputs are long enough. Send-code asks the view model for a code. Confirm sends the
 * number and code for binding. Observers then drive the resend countdown label and, on a bind
 * result, go to HomeActivity.
 */
package com.lorlara.freshstore.user.ui.login

import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.activityViewModels
import com.lorlara.freshstore.user.R
import com.lorlara.freshstore.user.databinding.FragmentBindMobileBinding
import com.lorlara.freshstore.user.ui.home.HomeActivity
import com.lorlara.freshstore.user.ui.web.WebViewActivity
import com.lorlara.freshstore.user.vm.LoginViewModel
import com.lorlara.freshstore.user.base.ViewModelFragment
import com.lorlara.library.config.Constant
import com.lorlara.library.extension.singleTop
import com.lorlara.library.kit.span.ClickMovementMethod
import com.lorlara.library.kit.span.CustomClickSpan

/**
 * 绑定手机号
 */
class BindMobileFragment : ViewModelFragment<LoginViewModel, FragmentBindMobileBinding>() {
    /**
     * activityViewModels gives this fragment the same instance as the host activity, so state set
     * elsewhere in the login flow is visible here.
     */
    override val viewModel: LoginViewModel by activityViewModels()

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentBindMobileBinding {
        // attachToParent is false because the fragment manager adds the returned root view itself.
        return FragmentBindMobileBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.run {
            // The click handler below asserts this value is non-null when confirm is tapped.
            val unionId = arguments?.getString("token")
            btnConfirm.setOnClickListener {
                viewModel.weChatBind(unionId!!, hashMapOf<String, Any>().apply {
                    put("mobile", etMobile.text.toString().trim())
                    put("captcha", etVerify.text.toString().trim())
                })
            }
            etMobile.doAfterTextChanged {
                // Elvis binds tighter than comparison, so a null text counts as length 0.
                // Send-code needs more than 10 characters, so an 11-character number enables it.
                tvSendCode.isEnabled = it?.length ?: 0 > 10
                // Confirm needs more than 10 characters of number and more than 5 of code, for
                // example 11 and 6.
                btnConfirm.isEnabled = (it?.length ?: 0) > 10 && etVerify.text?.length ?: 0 > 5
            }
            etVerify.doAfterTextChanged {
                // Mirrors the mobile watcher so confirm reacts to edits in either field.
                btnConfirm.isEnabled = (it?.length ?: 0) > 5 && etMobile.text?.length ?: 0 > 10
            }
            tvSendCode.setOnClickListener {
                viewModel.sendBindCode(etMobile.text.toString().trim())
            }
            // Without this movement method the click spans would not receive taps.
            tvLoginAgree.movementMethod = ClickMovementMethod.getInstance()
            val ssb = SpannableStringBuilder()
            ssb.append(getString(R.string.login_agree_1))
            // Arguments are evaluated left to right, so the start is the length before the append
            // and the end is the length after it. If the prefix is 10 characters and the agreement
            // text is 6, the span covers 10 to 16.
            ssb.setSpan(
                CustomClickSpan({
                    WebViewActivity.openUrl(requireContext(), Constant.Url.TIPS)
                }, R.color.GRA6),
                ssb.length,
                ssb.append(getString(R.string.user_agreement)).length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            // Same pattern for the policy text; both spans open the same URL.
            ssb.setSpan(
                CustomClickSpan({
                    WebViewActivity.openUrl(requireContext(), Constant.Url.TIPS)
                }, R.color.GRA6),
                ssb.length,
                ssb.append(getString(R.string.user_policy)).length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            tvLoginAgree.text = SpannedString(ssb)
        }
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.run {
            countdownLiveData.observe(viewLifecycleOwner) {
                // While the countdown is positive, send-code stays disabled and shows the
                // remaining value.
                if (it > 0) {
                    binding.tvSendCode.isEnabled = false
                    binding.tvSendCode.text = getString(R.string.resend_format, it)
                } else {
                    // At zero or below, send-code re-enables only if the number still exceeds 10
                    // characters.
                    binding.tvSendCode.isEnabled = (binding.etMobile.text?.length ?: 0) > 10
                    binding.tvSendCode.text = getString(R.string.resend)
                }
            }
            // Any emission is treated as success. HomeActivity opens single-top and the host
            // activity finishes, ending the login flow.
            weChatBindLiveData.observe(viewLifecycleOwner) {
                showMessage("绑定成功!")
                startActivity(Intent(context, HomeActivity::class.java).singleTop())
                activity?.finish()
            }
        }
    }
}
