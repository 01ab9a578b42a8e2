/*
 * Callbacks for a share's start and outcome; every callback except the start one receives the
 * SendMessageToWX.Resp, so handlers can read its fields directly.
 */
package com.lorlara.freshstore.user.utils.wechathelper.listener

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX

interface OnWeChatShareListener {
    // 分享开始
    fun onWeChatShareStart()

    // 分享成功
    fun onWeChatShareSuccess(resp: SendMessageToWX.Resp)

    // 发送分享失败
    fun onWeChatShareSentFailed(resp: SendMessageToWX.Resp)

    // 分享失败
    fun onWeChatShareError(resp: SendMessageToWX.Resp)

    // 用户取消分享
    fun onWeChatShareCancel(resp: SendMessageToWX.Resp)

    // 用户拒绝授权分享
    fun onWeChatShareAuthDenied(resp: SendMessageToWX.Resp)
}
