/*
 * Callbacks for a payment's start and outcome; only error carries data, and its code and message
 * may be null.
 */
package com.lorlara.freshstore.user.utils.wechathelper.listener

interface OnWeChatPaymentListener {

    // 开始微信支付
    fun onWeChatPaymentStart()

    // 微信支付成功
    fun onWeChatPaymentSuccess()

    // 微信支付错误
    fun onWeChatPaymentError(errorCode: Int?, errorMessage: String?)

    // 用户手动取消微信支付
    fun onWeChatPaymentCancel()

    // 用户拒绝授权微信支付
    fun onWeChatPaymentAuthDenied()

}
