/*
 * Login screen that starts either an SMS code login or a WeChat login, sharing the activity's
 * LoginViewModel. Entering a mobile number enables the verify button, and sendCode's result on
 * sendCodeLiveData moves to the verify screen. A WeChat auth code goes to weChatLogin, and a value
 * on loginBindData moves to the bind screen carrying it as "token". The agreement line is built as
 * spanned text with two clickable links.
 */
package com.lorlara.freshstore.user.ui.login

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.lorlara.freshstore.user.R
import com.lorlara.freshstore.user.databinding.FragmentLoginBinding
import com.lorlara.freshstore.user.ui.web.WebViewActivity
import com.lorlara.freshstore.user.utils.wechathelper.WeChatHelper
import com.lorlara.freshstore.user.utils.wechathelper.listener.OnWeChatAuthLoginListener
import com.lorlara.freshstore.user.config.UserApp
import com.lorlara.freshstore.user.vm.LoginViewModel
import com.lorlara.freshstore.user.base.ViewModelFragment
import com.lorlara.library.config.Constant
import com.lorlara.library.kit.span.ClickMovementMethod
import com.lorlara.library.kit.span.CustomClickSpan

class LoginFragment: ViewModelFragment<LoginViewModel, FragmentLoginBinding>() {

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentLoginBinding {
        return FragmentLoginBinding.inflate(inflater, container, false)
    }

    private val navController by lazy {
        findNavController()
    }

    /**
     * Scoped to the activity, so LoginActivity's loginLiveData observer sees logins started here.
     */
    override val viewModel: LoginViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.run {
            // Tied to the view lifecycle, so the callback is dropped with the view; back finishes
            // the whole activity instead of popping the graph.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
                requireActivity().finish()
            }
            btnVerify.setOnClickListener {
                viewModel.sendCode(etMobile.text.toString())
            }
            etMobile.doAfterTextChanged {
                // Enabled only above 10 characters: 10 keeps it disabled, 11 enables it; null text
                // counts as length 0.
                btnVerify.isEnabled = (it?.length ?: 0) > 10
            }
            // Without a link movement method the click spans below would not receive taps.
            tvLoginAgree.movementMethod = ClickMovementMethod.getInstance()
            val ssb = SpannableStringBuilder()
            ssb.append(getString(R.string.login_agree_1))
            val clickText1 = CustomClickSpan({ WebViewActivity.openUrl(requireContext(), Constant.Url.TIPS)}, R.color.GRA6)
            // The start is recorded before appending, so the span covers exactly the appended
            // text: if login_agree_1 has 7 characters and user_agreement 6, the span runs from 7
            // to 13.
            var linkTextStart = ssb.length
            ssb.append(getString(R.string.user_agreement))
            ssb.setSpan(clickText1, linkTextStart, ssb.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            // Both links open the same Constant.Url.TIPS page.
            val clickText2 = CustomClickSpan({ WebViewActivity.openUrl(requireContext(), Constant.Url.TIPS)}, R.color.GRA6)
            linkTextStart = ssb.length
            ssb.append(getString(R.string.user_policy))
            ssb.setSpan(clickText2, linkTextStart, ssb.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            // Wraps the builder's content in an immutable SpannedString before showing it.
            tvLoginAgree.text = SpannedString(ssb)

            ivThirdLogin.setOnClickListener {
                // The !! throws if UserApp.context is still null when the icon is tapped.
                WeChatHelper.getInstance(UserApp.context!!).authLogin(object : OnWeChatAuthLoginListener {
                    override fun onWeChatAuthLoginStart() {

                    }

                    override fun onWeChatAuthLoginCancel() {
                        Toast.makeText(activity, "拒绝授权登录", Toast.LENGTH_SHORT).show()
                    }

                    override fun onWeChatAuthLoginAuthDenied() {

                    }

                    override fun onWeChatAuthLoginError(errorCode: Int?, errorMessage: String?) {
                        Toast.makeText(activity, "授权登录异常 错误码:$errorCode,错误信息:$errorMessage", Toast.LENGTH_SHORT).show()
                    }

                    override fun onWeChatAuthLoginSuccess(code: String) {
                        // Only the code is handed on; the login result comes back through the view
                        // model's LiveData.
                        viewModel.weChatLogin(code)
                        Toast.makeText(activity, "授权登录成功", Toast.LENGTH_SHORT).show()
                    }
                })
            }
        }
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.apply {
            // Observers use viewLifecycleOwner so navigation is not triggered after the view is
            // destroyed.
            sendCodeLiveData.observe(viewLifecycleOwner, Observer {
                navController.navigate(R.id.to_verify)
            })
            loginBindData.observe(viewLifecycleOwner, Observer {
                // The emitted value is passed on unchanged under the key "token".
                val bundle = bundleOf("token" to it)
                navController.navigate(R.id.to_bind, bundle)
            })
        }
    }
}
