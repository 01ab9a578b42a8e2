/*
 * A single shared subclass that adapts the listener-based payment to three lambdas, posting each
 * outcome to the activity's UI thread.
 */
package com.lorlara.freshstore.user.utils.wechathelper

import android.app.Activity
import android.content.Context
import com.lorlara.freshstore.user.config.UserApp
import com.lorlara.freshstore.user.utils.wechathelper.listener.IPaymentParams
import com.lorlara.freshstore.user.utils.wechathelper.listener.OnWeChatPaymentListener

/**
 * The app's one WeChat helper, for UserApp.WX_APP_ID.
 */
class WeChatHelper private constructor(context: Context) :
    WeChatBaseHelper(context, UserApp.WX_APP_ID) {

    /**
     * WeChat Pay with plain callbacks: onError gets a message, which contains "已取消" when the
     * user cancelled.
     */
    fun pay(
        activity: Activity,
        onSuccess: () -> Unit,
        onError: (String) -> Unit,
        params: IPaymentParams
    ) {
        // The start callback does nothing. Success calls onSuccess, and every failure path calls
        // onError with a message: code -1 with errStr "x" gives "支付失败(-1): x", and a null errStr
        // leaves an empty tail.
        payment(params, object : OnWeChatPaymentListener {
            override fun onWeChatPaymentStart() = Unit

            // Every outcome goes through activity.runOnUiThread, so the lambdas run on the main
            // thread.
            override fun onWeChatPaymentSuccess() = activity.runOnUiThread { onSuccess() }

            override fun onWeChatPaymentError(errorCode: Int?, errorMessage: String?) =
                activity.runOnUiThread { onError("支付失败($errorCode): ${errorMessage.orEmpty()}") }

            override fun onWeChatPaymentCancel() = activity.runOnUiThread { onError("支付已取消") }

            override fun onWeChatPaymentAuthDenied() =
                activity.runOnUiThread { onError("支付授权被拒绝") }
        })
    }

    companion object {
        /**
         * Written by init in the base helper to switch the debug log on or off.
         */
        var IS_LOGGABLE = false

        private var instance: WeChatHelper? = null

        /**
         * The first context given is the one kept. Later calls return the same instance whatever
         * context they pass.
         */
        fun getInstance(context: Context): WeChatHelper =
            instance ?: WeChatHelper(context).also { instance = it }

        /**
         * The helper, created for UserApp.context if none exists yet.
         */
        fun get(): WeChatHelper = getInstance(UserApp.context!!)
    }
}
