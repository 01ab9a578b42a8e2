/*
 * Holds one IWXAPI and one pending listener per request kind: login, pay and share. Each request
 * method stores its listener, calls its start callback, builds the SDK request and sends it; on a
 * failed send it clears the listener and reports the failure itself. onResp later matches the
 * response type to the stored listener, clears it and dispatches by errCode, so each listener gets
 * one final callback at most. A second request of the same kind before the first answers replaces
 * the listener, and the earlier listener never hears back.
 */
package com.lorlara.freshstore.user.utils.wechathelper

import android.content.Context
import android.graphics.Bitmap
import com.lorlara.freshstore.user.utils.wechathelper.enums.Scene
import com.lorlara.freshstore.user.utils.wechathelper.listener.IPaymentParams
import com.lorlara.freshstore.user.utils.wechathelper.listener.OnWeChatAuthLoginListener
import com.lorlara.freshstore.user.utils.wechathelper.listener.OnWeChatPaymentListener
import com.lorlara.freshstore.user.utils.wechathelper.listener.OnWeChatShareListener
import com.lorlara.freshstore.user.utils.wechathelper.utils.BitmapUtil
import com.lorlara.freshstore.user.utils.wechathelper.utils.Logger
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * WeChat login, pay and web-page share over the OpenSDK. Each request reports its start, then,
 * if WeChat could not be reached (sendReq false, e.g. WeChat not installed), an error/sent-failed
 * at once; otherwise WeChat's answer arrives through onResp, which the app's wxapi entry
 * activities feed with IWXAPI.handleIntent(intent, helper).
 */
abstract class WeChatBaseHelper(context: Context, private val appId: String) : IWXAPIEventHandler {

    /**
     * The application context keeps the API from holding an activity. The final true turns on the
     * SDK's signature check.
     */
    protected val api: IWXAPI = WXAPIFactory.createWXAPI(context.applicationContext, appId, true)

    /**
     * Each listener field holds only the request in flight. It is nulled when the answer arrives
     * or the send fails.
     */
    private var authLoginListener: OnWeChatAuthLoginListener? = null

    private var paymentListener: OnWeChatPaymentListener? = null

    private var shareListener: OnWeChatShareListener? = null

    /**
     * Registers the app with WeChat; isLoggable switches the helper's debug log.
     */
    fun init(isLoggable: Boolean) {
        WeChatHelper.IS_LOGGABLE = isLoggable
        api.registerApp(appId)
    }

    fun authLogin(listener: OnWeChatAuthLoginListener) {
        authLoginListener = listener
        listener.onWeChatAuthLoginStart()
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        // The state carries the current time, so each login gets its own tag, and WeChat echoes
        // the state back in its response.
        req.state = "login_${System.currentTimeMillis()}"
        // The field is cleared before the error call, so a late onResp cannot deliver a second
        // result.
        if (!api.sendReq(req)) {
            authLoginListener = null
            listener.onWeChatAuthLoginError(BaseResp.ErrCode.ERR_SENT_FAILED, NOT_SENT)
        }
    }

    /**
     * All seven PayReq fields come straight from params, including sign; the helper computes none
     * of them.
     */
    fun payment(params: IPaymentParams, listener: OnWeChatPaymentListener) {
        paymentListener = listener
        listener.onWeChatPaymentStart()
        val req = PayReq()
        req.appId = params.onAppId()
        req.partnerId = params.onPartnerId()
        req.prepayId = params.onPrepayId()
        req.packageValue = params.onPackageValue()
        req.nonceStr = params.onNonceStr()
        req.timeStamp = params.onTimeStamp()
        req.sign = params.onSign()
        if (!api.sendReq(req)) {
            paymentListener = null
            listener.onWeChatPaymentError(BaseResp.ErrCode.ERR_SENT_FAILED, NOT_SENT)
        }
    }

    /**
     * Shares a link card: url, title, description and a thumbnail made from bitmap.
     */
    fun shareWebPage(
        bitmap: Bitmap,
        scene: Scene,
        url: String,
        title: String,
        description: String,
        listener: OnWeChatShareListener
    ) {
        shareListener = listener
        listener.onWeChatShareStart()
        val msg = WXMediaMessage(WXWebpageObject(url))
        msg.title = title
        msg.description = description
        // WeChat refuses thumbnails over 32 KB.
        val thumb = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true)
        // createScaledBitmap returns the source itself when it is already 100 × 100. The flag is
        // therefore true only when a new bitmap was made.
        msg.thumbData = BitmapUtil.bitmapToByteArray(thumb, thumb !== bitmap)
        val req = SendMessageToWX.Req()
        // The transaction carries the current time and is copied into the failure Resp below, so
        // callers can match outcomes to requests.
        req.transaction = "webpage_${System.currentTimeMillis()}"
        req.message = msg
        req.scene = scene.type
        if (!api.sendReq(req)) {
            shareListener = null
            // A failed send is reported with a hand-built Resp holding ERR_SENT_FAILED, NOT_SENT
            // and the request's transaction, the same shape onResp delivers.
            val resp = SendMessageToWX.Resp()
            resp.errCode = BaseResp.ErrCode.ERR_SENT_FAILED
            resp.errStr = NOT_SENT
            resp.transaction = req.transaction
            listener.onWeChatShareSentFailed(resp)
        }
    }

    /**
     * Requests coming from WeChat are ignored; only responses are handled.
     */
    override fun onReq(req: BaseReq?) = Unit

    override fun onResp(resp: BaseResp?) {
        // Null responses are dropped before logging, and types other than the three below fall
        // through untouched.
        resp ?: return
        Logger.d("WeChat resp type=${resp.type} errCode=${resp.errCode} errStr=${resp.errStr}")
        when (resp.type) {
            // also clears the field before run dispatches. A repeated response of the same type
            // then finds null and is skipped, and with no pending listener nothing is called.
            ConstantsAPI.COMMAND_SENDAUTH -> authLoginListener?.also { authLoginListener = null }?.run {
                when (resp.errCode) {
                    // Only ERR_OK hands over the authorization code read from SendAuth.Resp.
                    BaseResp.ErrCode.ERR_OK -> onWeChatAuthLoginSuccess((resp as SendAuth.Resp).code)
                    BaseResp.ErrCode.ERR_USER_CANCEL -> onWeChatAuthLoginCancel()
                    BaseResp.ErrCode.ERR_AUTH_DENIED -> onWeChatAuthLoginAuthDenied()
                    else -> onWeChatAuthLoginError(resp.errCode, resp.errStr)
                }
            }
            ConstantsAPI.COMMAND_PAY_BY_WX -> paymentListener?.also { paymentListener = null }?.run {
                when (resp.errCode) {
                    BaseResp.ErrCode.ERR_OK -> onWeChatPaymentSuccess()
                    BaseResp.ErrCode.ERR_USER_CANCEL -> onWeChatPaymentCancel()
                    BaseResp.ErrCode.ERR_AUTH_DENIED -> onWeChatPaymentAuthDenied()
                    else -> onWeChatPaymentError(resp.errCode, resp.errStr)
                }
            }
            ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX -> shareListener?.also { shareListener = null }?.run {
                // The cast comes before the errCode check, so every share outcome receives the
                // full response with its transaction.
                val shareResp = resp as SendMessageToWX.Resp
                when (resp.errCode) {
                    BaseResp.ErrCode.ERR_OK -> onWeChatShareSuccess(shareResp)
                    BaseResp.ErrCode.ERR_USER_CANCEL -> onWeChatShareCancel(shareResp)
                    BaseResp.ErrCode.ERR_AUTH_DENIED -> onWeChatShareAuthDenied(shareResp)
                    BaseResp.ErrCode.ERR_SENT_FAILED -> onWeChatShareSentFailed(shareResp)
                    else -> onWeChatShareError(shareResp)
                }
            }
        }
    }

    private companion object {
        /**
         * Both thumbnail sides are 100 pixels.
         */
        const val THUMB_SIZE = 100
        const val NOT_SENT = "未能打开微信，请确认已安装微信"
    }
}
