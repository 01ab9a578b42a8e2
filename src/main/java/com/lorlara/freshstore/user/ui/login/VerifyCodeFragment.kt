/*
 * Runs the verification-code step of login, sharing the activity-scoped LoginViewModel with
 * earlier steps that supply mobileToSend. Entering data starts a countdown. The observer then
 * makes the resend text reflect each tick: it is disabled and shows the remaining value while
 * positive, and becomes enabled with a clickable resend phrase at zero or below. The login button
 * submits the code together with the JPush registration ID.
 */
package com.lorlara.freshstore.user.ui.login

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import cn.jpush.android.api.JPushInterface
import com.lorlara.freshstore.user.R
import com.lorlara.freshstore.user.databinding.FragmentVerifyCodeBinding
import com.lorlara.freshstore.user.vm.LoginViewModel
import com.lorlara.freshstore.user.base.ViewModelFragment
import com.lorlara.library.kit.span.ClickMovementMethod
import com.lorlara.library.kit.span.CustomClickSpan

class VerifyCodeFragment :
    ViewModelFragment<LoginViewModel, FragmentVerifyCodeBinding>() {

    /**
     * Built lazily once and reused each time the countdown ends. The action reads mobileToSend at
     * click time, so it does nothing while that value is null.
     */
    private val clickSpan by lazy {
        CustomClickSpan(
            { viewModel.mobileToSend?.let { viewModel.sendCode(it, true) } },
            R.color.GRA6
        )
    }

    override val viewModel: LoginViewModel by activityViewModels()

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentVerifyCodeBinding =
        FragmentVerifyCodeBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.tvSendMobile.text = getString(R.string.login_mobile_send_to, viewModel.mobileToSend)

        // Installed before any span exists, so the clickable phrase the observer adds later can
        // receive taps.
        binding.tvResendCode.movementMethod = ClickMovementMethod.getInstance()

        // Only a code of exactly six characters triggers login. Shorter or longer input is ignored
        // without feedback.
        binding.btnLogin.setOnClickListener {
            //判断位数
            if (binding.verifyCode.getContent().length == 6) {
                //登录
                viewModel.codeLogin(
                    binding.verifyCode.getContent(),
                    JPushInterface.getRegistrationID(requireContext())
                )
            }
        }
    }

    override fun initData() {
        // Starts the countdown from 60 each time data is initialized.
        viewModel.countdown(60)
    }

    override fun initObserver() {
        viewModel.countdownLiveData.observe(viewLifecycleOwner) {
            // For example, a value of 42 shows the formatted resend text with 42 and blocks taps.
            // A value of 0 switches to the clickable form.
            if (it > 0) {
                binding.tvResendCode.apply {
                    isEnabled = false
                    text = getString(R.string.login_resend_format, it)
                }
            } else {
                binding.tvResendCode.apply {
                    isEnabled = true
                    text = SpannableStringBuilder().apply {
                        append(getString(R.string.do_you_received_code))
                        // The span starts at the prompt's end and ends at the length after
                        // appending the resend text, so only that text is clickable. For example,
                        // a 10-character prompt and 4-character resend give the span 10 to 14.
                        setSpan(
                            clickSpan,
                            length,
                            append(getString(R.string.resend)).run { length },
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                    }.let { sp ->
                        SpannedString.valueOf(sp)
                    }
                }
            }
        }
    }
}
