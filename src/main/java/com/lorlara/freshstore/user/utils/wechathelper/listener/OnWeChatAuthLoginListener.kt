/*
 * Callbacks reporting a login attempt's start and outcome; only success carries a code, and
 * error's code and message may be null.
 */
package com.lorlara.freshstore.user.utils.wechathelper.listener

interface OnWeChatAuthLoginListener {
    // 开始微信登录
    fun onWeChatAuthLoginStart()

    // 微信登录成功,授权成功
    fun onWeChatAuthLoginSuccess(code: String)

    // 微信登录错误
    fun onWeChatAuthLoginError(errorCode: Int?, errorMessage: String?)

    // 用户手动取消微信登录
    fun onWeChatAuthLoginCancel()

    // 用户拒绝授权微信登录
    fun onWeChatAuthLoginAuthDenied()
}
