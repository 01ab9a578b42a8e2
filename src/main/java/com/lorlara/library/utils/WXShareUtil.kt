/*
 * Shares a web link to WeChat through a new IWXAPI on every call. It shows the toast 您还没有安装微信 and
 * returns early when WeChat is not installed.
 */
package com.lorlara.library.utils

import android.content.Context
import com.hjq.toast.ToastUtils
import com.lorlara.library.config.Constant
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory

object WXShareUtil {
    /**
     * 网页
     */
    fun shareWeb(context: Context?, webUrl: String?, title: String?, content: String?, isSession: Boolean = true) {
        val api = WXAPIFactory.createWXAPI(context, Constant.Config.WX_APPID)
        val installed = api.isWXAppInstalled
        if (!installed) {
            ToastUtils.show("您还没有安装微信")
            return
        }
        val webpage = WXWebpageObject()
        webpage.webpageUrl = webUrl
        val msg = WXMediaMessage(webpage)
        msg.title = title
        msg.description = content
        val thumb = null
        msg.setThumbImage(thumb)
        val req = SendMessageToWX.Req()
        // The transaction is a fixed label, so every share request carries the same identifier.
        req.transaction = "webpage"
        req.message = msg
        // isSession defaults to true, which sends the link to a chat; false posts it to the
        // Moments timeline instead.
        if (isSession) {
            req.scene = SendMessageToWX.Req.WXSceneSession//会话
        } else {
            req.scene = SendMessageToWX.Req.WXSceneTimeline//朋友圈
        }
        api.sendReq(req)

    }

}
