/*
 * Shares a web page to WeChat from a popup with two buttons: one sends it to a chat session, the
 * other to the timeline. Both buttons use share_url, title and description and take the launcher
 * icon as the thumbnail. Call setShareValue before a tap, or empty strings are sent. The popup
 * registers itself as the share listener and shows a toast for each outcome. It closes right after
 * starting the share, so the callbacks arrive later and use the UserApp.context application
 * context. That context is dereferenced with !!, so a null context throws.
 */
package com.lorlara.freshstore.user.popup

import android.content.Context
import android.graphics.BitmapFactory
import android.view.View
import android.widget.TextView
import android.widget.Toast

import com.lorlara.freshstore.user.R
import com.lorlara.freshstore.user.config.UserApp
import com.lorlara.freshstore.user.utils.wechathelper.WeChatHelper
import com.lorlara.freshstore.user.utils.wechathelper.enums.Scene
import com.lorlara.freshstore.user.utils.wechathelper.listener.OnWeChatShareListener
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX

import razerdp.basepopup.BasePopupWindow

class SharePopup2Window(context: Context) : BasePopupWindow(context), OnWeChatShareListener {
    var share_url = ""
    var description = ""
    var title = ""

    init { setContentView(createPopupById(R.layout.popup_share)) }
    override fun onViewCreated(contentView: View) {

        findViewById<TextView>(R.id.tvWx).setOnClickListener {

            // Scene.Session sends the page to a single chat, unlike the Timeline button below.
            WeChatHelper.getInstance(UserApp.context!!).shareWebPage(
                BitmapFactory.decodeResource(UserApp.context!!.resources, R.mipmap.ic_launcher),
                Scene.Session,
                share_url, title, description, this
            )
            dismiss()
        }
        findViewById<TextView>(R.id.tvFriend).setOnClickListener {

            WeChatHelper.getInstance(UserApp.context!!).shareWebPage(
                BitmapFactory.decodeResource(UserApp.context!!.resources, R.mipmap.ic_launcher),
                Scene.Timeline,
                share_url, title, description, this
            )
            dismiss()
        }
    }

    /**
     * The parameter order is (url, description, title), so name ends up as the page title.
     */
    fun setShareValue(share: String, desc: String, name: String) {
        share_url = share
        description = desc
        title = name
    }

    /**
     * Each share callback only shows a short toast; none of them reads resp or changes any state.
     */
    override fun onWeChatShareStart() {
        Toast.makeText(UserApp.context!!, "开始分享", Toast.LENGTH_SHORT).show()
    }

    override fun onWeChatShareSuccess(resp: SendMessageToWX.Resp) {
        Toast.makeText(UserApp.context!!, "分享成功", Toast.LENGTH_SHORT).show()
    }

    override fun onWeChatShareCancel(resp: SendMessageToWX.Resp) {
        Toast.makeText(UserApp.context!!, "取消分享", Toast.LENGTH_SHORT).show()
    }

    override fun onWeChatShareAuthDenied(resp: SendMessageToWX.Resp) {
        Toast.makeText(UserApp.context!!, "授权拒绝", Toast.LENGTH_SHORT).show()
    }

    override fun onWeChatShareSentFailed(resp: SendMessageToWX.Resp) {
        Toast.makeText(UserApp.context!!, "分享失败", Toast.LENGTH_SHORT).show()
    }

    override fun onWeChatShareError(resp: SendMessageToWX.Resp) {
        Toast.makeText(UserApp.context!!, "分享异常", Toast.LENGTH_SHORT).show()
    }
}
