/*
 * Connects to the Alipay and WeChat SDKs. An Alipay payment runs on the IO dispatcher and its
 * result map is wrapped in AliResult, while WeChat payment and login share one lazily created
 * IWXAPI.
 */
package com.lorlara.library.utils

import android.app.Activity
import com.alipay.sdk.app.PayTask
import com.lorlara.library.config.Constant
import com.lorlara.library.extension.context
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object ThirdUtils {
    val api: IWXAPI by lazy {
        WXAPIFactory.createWXAPI(context, Constant.Config.WX_APPID)
    }

    suspend fun aliPay(activity: Activity?, params: String?): AliResult {
        return withContext(Dispatchers.IO) {
            // payV2 blocks until the payment flow ends, which is why it runs on IO; the true
            // argument asks the SDK to show its loading view.
            val payV2 = PayTask(activity).payV2(params, true)
            AliResult(payV2)
        }
    }

    fun wxPay(map: Map<String, Any?>): Boolean {
        // Returns false and sends nothing when WeChat is not installed. Otherwise each key must
        // hold a String or the cast throws; timestamp is the exception, since it is converted with
        // toString.
        return if (api.isWXAppInstalled) {
            api.registerApp(Constant.Config.WX_APPID)
            val payReq = PayReq()
            payReq.appId = map["appid"] as String
            payReq.partnerId = map["partnerid"] as String
            payReq.prepayId = map["prepayid"] as String
            payReq.nonceStr = map["noncestr"] as String
            payReq.timeStamp = map["timestamp"].toString()
            payReq.packageValue = map["package"] as String
            payReq.sign = map["sign"] as String
            api.sendReq(payReq)
            true
        } else {
            false
        }
    }

    fun wxAuth(){
        val req = SendAuth.Req()
        // Asks for the user-info scope; the result arrives through the WeChat SDK callback, not as
        // a return value here.
        req.scope = "snsapi_userinfo"
        api.sendReq(req)
    }
}
