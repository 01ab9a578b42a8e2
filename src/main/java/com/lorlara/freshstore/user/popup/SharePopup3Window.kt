/*
 * Shows a two-button popup that shares a web page to WeChat, with tvWx sending to Scene.Session
 * and tvFriend to Scene.Timeline. Each tap reads the share record from shareLiveData and the
 * invite record from userInviteLiveData. It then loads share.image as a Bitmap with Glide and,
 * once the bitmap arrives, passes it with the invite URL, title and content to share. The popup
 * dismisses as soon as the load is queued, so the share itself runs later. The class also
 * implements OnWeChatShareListener with one toast per outcome.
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
import com.lorlara.freshstore.user.utils.wechathelper.WeChatBaseHelper
import com.lorlara.freshstore.user.utils.wechathelper.WeChatHelper
import com.lorlara.freshstore.user.utils.wechathelper.enums.Scene
import com.lorlara.freshstore.user.utils.wechathelper.listener.OnWeChatShareListener
import com.lorlara.freshstore.user.vm.HomeViewModel
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX

import razerdp.basepopup.BasePopupWindow

class SharePopup3Window(context: Context, val mineViewModel: HomeViewModel) : BasePopupWindow(context),
    OnWeChatShareListener {
    /**
     * The layout must contain TextViews with the ids tvWx and tvFriend, because onViewCreated
     * looks them up.
     */
    init { setContentView(createPopupById(R.layout.popup_share)) }
    override fun onViewCreated(contentView: View) {
        findViewById<TextView>(R.id.tvWx).setOnClickListener {
            // If shareLiveData is null, the safe call skips the whole share. If it exists, its
            // value must already be set, because value!! throws on null.
            mineViewModel.shareLiveData?.apply {
                val share = value!!
                mineViewModel.userInviteLiveData.apply {
                    // Without invite data nothing is loaded or shared, but the popup still
                    // dismisses below.
                    value?.let {
                        Glide.with(context)
                            .asBitmap()
                            .load(share.image)
                            .into(object : SimpleTarget<Bitmap>() {
                                override fun onResourceReady(
                                    resource: Bitmap,
                                    transition: Transition<in Bitmap>?
                                ) {
                                    // The URL comes from the invite record (it), while the title
                                    // and content come from the share record. A null in any of the
                                    // three throws here, inside the Glide callback rather than in
                                    // the click handler.
                                    share(resource,it.share_url!!,share.title!!,share.content!!,Scene.Session)
                                }
                            })
                    }
                }
            }
            // This runs right after the Glide request is queued, not after sharing. The request is
            // bound to context rather than to the popup, so onResourceReady can still fire after
            // dismissal.
            dismiss()
        }
        // This uses the same flow as tvWx, except that the target is Scene.Timeline.
        findViewById<TextView>(R.id.tvFriend).setOnClickListener {
            mineViewModel.shareLiveData?.apply {
                val share = value!!
                mineViewModel.userInviteLiveData.apply {
                    value?.let {
                        Glide.with(context)
                            .asBitmap()
                            .load(share.image)
                            .into(object : SimpleTarget<Bitmap>() {
                                override fun onResourceReady(
                                    resource: Bitmap,
                                    transition: Transition<in Bitmap>?
                                ) {
                                    share(resource,it.share_url!!,share.title!!,share.content!!,Scene.Timeline)
                                }
                            })
                    }
                }
            }
            dismiss()
        }
    }


    /**
     * Each outcome shows a single short toast through the application context, which must be
     * non-null when the callback runs.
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

    /**
     * The cast to WeChatBaseHelper gives access to shareWebPage and throws ClassCastException if
     * getInstance returns another type. The session argument chooses between Scene.Session and
     * Scene.Timeline.
     */
    fun share(bitmap: Bitmap, url: String, title: String, content: String, session: Scene) {
        (WeChatHelper.getInstance(UserApp.context!!) as WeChatBaseHelper).shareWebPage(
            bitmap,
            session,
            url,
            title,
            content,
            // Share results are ignored here
            object : OnWeChatShareListener {
                override fun onWeChatShareStart() {

                }

                override fun onWeChatShareSuccess(resp: SendMessageToWX.Resp) {

                }

                override fun onWeChatShareCancel(resp: SendMessageToWX.Resp) {

                }

                override fun onWeChatShareAuthDenied(resp: SendMessageToWX.Resp) {

                }

                override fun onWeChatShareSentFailed(resp: SendMessageToWX.Resp) {

                }

                override fun onWeChatShareError(resp: SendMessageToWX.Resp) {

                }
            })
    }
}
