/*
 * Shows a share popup with two buttons that each send the same invite link to WeChat, one to a
 * chat and one to the timeline. A click reads the share content and the invite data from the
 * MineViewModel, loads the share image as a bitmap through Glide, and sends a web-page share once
 * the image arrives. The popup registers itself as the WeChat share listener, so the result
 * callbacks below show a toast. The popup is dismissed right after the click, before the image has
 * loaded, so the share itself runs after the popup has closed.
 */
package com.lorlara.freshstore.user.popup

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.lorlara.freshstore.user.R
import com.lorlara.freshstore.user.config.UserApp
import com.lorlara.freshstore.user.utils.wechathelper.WeChatHelper
import com.lorlara.freshstore.user.utils.wechathelper.enums.Scene
import com.lorlara.freshstore.user.utils.wechathelper.listener.OnWeChatShareListener
import com.lorlara.freshstore.user.vm.MineViewModel
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import razerdp.basepopup.BasePopupWindow

class SharePopupWindow(context: Context, val mineViewModel: MineViewModel) :BasePopupWindow(context),OnWeChatShareListener {

    /**
     * Inflates popup_share as the content view during construction, so onViewCreated can look up
     * its buttons.
     */
    init { setContentView(createPopupById(R.layout.popup_share)) }
    override fun onViewCreated(contentView: View) {
        findViewById<TextView>(R.id.tvWx).setOnClickListener {
            val shareLiveData = mineViewModel.shareLiveData
            if(shareLiveData!=null){
                // The share content must already be posted to the LiveData; a null value here
                // throws.
                var share = shareLiveData.value!!
                var inviteUser = mineViewModel.userInviteLiveData.value
                // Without invite data nothing is shared, and the click only dismisses the popup.
                if(inviteUser!=null){
                    Glide.with(context)
                        .asBitmap()
                        .load(share.image)
                        .into(object : SimpleTarget<Bitmap>() {

                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap>?
                            ) {
                                // Scene.Session sends to a chat; share_url, title and content must
                                // be non-null, or this callback throws.
                                share(resource,inviteUser.share_url!!,share.title!!,share.content!!,Scene.Session)
                            }
                        })
                }
            }
            dismiss()
        }
        // Runs the same flow as the tvWx button but sends to Scene.Timeline.
        findViewById<TextView>(R.id.tvFriend).setOnClickListener {
            val shareLiveData = mineViewModel.shareLiveData
            if(shareLiveData!=null){
                var share = shareLiveData.value!!
                var inviteUser = mineViewModel.userInviteLiveData.value
                if(inviteUser!=null){
                    Glide.with(context)
                        .asBitmap()
                        .load(share.image)
                        .into(object : SimpleTarget<Bitmap>() {

                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap>?
                            ) {
                                share(resource,inviteUser.share_url!!,share.title!!,share.content!!,Scene.Timeline)
                            }
                        })
                }
            }
            dismiss()
        }
    }

    /**
     * Sends the loaded bitmap, link, title and text as a web-page share to the given scene; this
     * popup's own callbacks toast the result.
     */
    fun share(bitmap: Bitmap,url:String,title:String,content:String,session: Scene){
        // Passes this popup as the listener, so the callbacks below report the outcome.
        WeChatHelper.getInstance(UserApp.context!!).shareWebPage(bitmap,session,url,title,content,this)
    }

    /**
     * Each callback shows a fixed toast through the application context, which stays valid after
     * the popup has been dismissed.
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
