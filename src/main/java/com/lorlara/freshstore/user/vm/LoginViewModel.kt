/*
 * Runs the phone-code and WeChat login flows. Each public method launches a coroutine on
 * viewModelScope, calls LoginApi through the base fetch helpers and, when a result comes back
 * non-null, posts to one of the DisposableLiveData fields. codeLogin depends on sendCode or
 * sendBindCode having set mobileToSend first. Every successful login path ends in loginSuccess.
 */
package com.lorlara.freshstore.user.vm

import androidx.lifecycle.viewModelScope
import com.lorlara.freshstore.user.api.LoginApi
import com.lorlara.freshstore.user.entity.login.LoginEntity
import com.lorlara.freshstore.user.entity.login.VerifyType
import com.lorlara.library.base.BaseViewModel
import com.lorlara.library.config.Constant
import com.lorlara.library.event.DisposableLiveData
import com.lorlara.library.event.LiveDataBus
import com.lorlara.library.event.TokenChangeEvent
import com.lorlara.library.event.isNewEvent
import com.lorlara.library.network.HttpClient
import kotlinx.coroutines.launch

class LoginViewModel : BaseViewModel() {

    /**
     * The LoginApi proxy is created on first use rather than when the view model is built.
     */
    private val api by lazy { HttpClient.create(LoginApi::class.java) }

    val sendCodeLiveData by lazy { DisposableLiveData<VerifyType>() }
    val weChatBindLiveData by lazy { DisposableLiveData<LoginEntity>() }
    val loginLiveData by lazy { DisposableLiveData<Boolean>() }

    val loginBindData by lazy { DisposableLiveData<String>() }

    //用于发送验证码后的登录
    var mobileToSend: String? = null

    /**
     * mobileToSend is set and the 60 countdown starts only when the fetch result is non-null, so a
     * failed send keeps the previous number.
     */
    fun sendCode(mobile: String, resend: Boolean = false) {
        viewModelScope.launch {
            fetchEmptyMsgData { api.sendLoginCode(mobile, "login") }?.let {
                mobileToSend = mobile
                sendCodeLiveData.postValue(VerifyType(0, resend))
                countdown(60L)
            }
        }
    }

    fun sendBindCode(mobile: String) {
        // Only the length is checked: 11 characters pass, while 10 or 12 are rejected before any
        // request is made.
        if (mobile.length != 11) {
            messageLiveData.postValue("手机号有误!")
            return
        }
        viewModelScope.launch {
            fetchEmptyMsgData { api.sendLoginCode(mobile, "bind") }?.let {
                messageLiveData.postValue("发送成功!")
                mobileToSend = mobile
                sendCodeLiveData.postValue(VerifyType(2, true))
                countdown(60L)
            }
        }
    }


    fun codeLogin(code: String, Rid: String) {
        viewModelScope.launch {
            // If no send has succeeded yet, mobileToSend is null and the coroutine returns without
            // a request or a message.
            val mobile = mobileToSend ?: return@launch
            fetchMsgData { api.codeLogin(mobile, code, Rid) }?.let {
                loginSuccess(it)
            }
        }

    }

    fun weChatLogin(code: String) {
        viewModelScope.launch {
            fetchData { api.weChatLogin(code) }?.let {
                // An unbound account does not log in here: its token goes to loginBindData and
                // Constant.token stays unchanged. A null user_info or token throws at the !!
                // calls.
                if (it.is_bind_mobile) {
                    loginSuccess(it)
                } else {
                    val token = it.user_info!!.token!!
                    loginBindData.postValue(token)
                }

            }
        }

    }

    fun weChatBind(token: String, map: Map<String, Any>) {
        viewModelScope.launch {
            // weChatBindLiveData is posted before loginSuccess posts loginLiveData.
            fetchMsgData { api.weChatBind(token, map) }?.let {
                weChatBindLiveData.postValue(it)
                loginSuccess(it)
            }
        }
    }

    /**
     * A missing user_info stores a null token, and isNewcomer then defaults to false. Both bus
     * events carry the same flag.
     */
    private fun loginSuccess(it: LoginEntity) {
        Constant.token = it.user_info?.token
        val isNewcomer = it.user_info?.is_newcomer ?: false
        LiveDataBus.post(TokenChangeEvent(isNewcomer))
        LiveDataBus.post(isNewEvent(isNewcomer))
        loginLiveData.postValue(true)

    }


}
