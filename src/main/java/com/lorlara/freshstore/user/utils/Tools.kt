/*
 * Shared helpers for screens: they send the user to login when no token is stored, convert dp to
 * pixels, and share content to WeChat. Both share methods first check that WeChat is installed,
 * then open SharePopupNewWindow and act on the Int choice it returns through
 * SimpleDataClickListener. Choice 0 sends a mini-program card; any other choice sends a full
 * poster image. Each branch loads the image URL with Glide and, when a card or poster is needed,
 * renders an inflated layout offscreen with createBitmap. It then compresses a thumbnail with
 * bmpToByteArray and sends a SendMessageToWX request through UserApp.mWxApi.
 */
package com.lorlara.freshstore.user.utils

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.hjq.toast.ToastUtils
import com.lorlara.freshstore.user.R
import com.lorlara.freshstore.user.config.UserApp
import com.lorlara.freshstore.user.popup.SharePopupNewWindow
import com.lorlara.freshstore.user.ui.login.LoginActivity
import com.lorlara.library.config.Constant
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import java.io.ByteArrayOutputStream
import java.io.IOException

object Tools {
    /***
     * 根据token判断用户是否登录状态
     */
    fun toLogin(context: Context, clz: Class<*>) {
        // A null, empty or whitespace-only token opens LoginActivity instead of clz; any other
        // token opens clz directly.
        val intent = Intent(context, if (Constant.token.isNullOrBlank()) LoginActivity::class.java else clz)
        context.startActivity(intent)
    }

    /**
     * Builds a new list on every call, holding six copies of the same literal string, so a caller
     * may change it without affecting other callers.
     */
    fun initData(): ArrayList<String> {
        val arrayList = arrayListOf<String>()
        arrayList.add("x")
        arrayList.add("x")
        arrayList.add("x")
        arrayList.add("x")
        arrayList.add("x")
        arrayList.add("x")
        return arrayList
    }


    fun dp2px(dp: Float): Int {
        // Reads the device display density from system resources, so no Context is needed. For
        // example, at density 3.0, dp2px(375f) gives 1125 and dp2px(667f) gives 2001, since toInt
        // truncates 2001.0.
        val displayMetrics = Resources.getSystem().displayMetrics
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, displayMetrics)?.toInt()
                ?: 0
    }


    /***
     * 分享小程序 path为小程序页面路径
     */
    fun shareApplets(mContext: Context, path: String, mTitle: String, mSummary: String, image: String) {
        // mWxApi must already be set, because the !! throws NullPointerException when it is null.
        // Without WeChat installed, only a toast is shown and no popup opens.
        if (!UserApp.mWxApi!!.isWXAppInstalled) {
            ToastUtils.show("您还没有安装微信")
            return
        }
        // The popup reports the user's choice as an Int, and that same value is later written to
        // req.scene, so the popup's choice numbers must match WeChat scene codes.
        SharePopupNewWindow(mContext, object : SimpleDataClickListener<Int> {
            override fun onClick(preference: Int) {
                if (preference == 0) {
                    // 配置小程序信息
                    val miniProgramObj = WXMiniProgramObject()
                    miniProgramObj.webpageUrl = "www.baidu.com"
                    miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE
                    miniProgramObj.userName = "YOUR_MINIPROGRAM_ID"
                    // path selects the mini-program page that the shared card opens.
                    miniProgramObj.path = path
                    val msg = WXMediaMessage(miniProgramObj)
                    msg.title = mTitle
                    msg.description = mSummary

                    //加载图片
                    Glide.with(mContext).asBitmap().load(image).into(object : SimpleTarget<Bitmap?>() {
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
                            // 1000x800 keeps a 5:4 ratio; bmpToByteArray then compresses this copy
                            // as JPEG at quality 10 for the card thumbnail.
                            val bitmap = Bitmap.createScaledBitmap(resource, 1000, 800, true)
                            val thumbData = bmpToByteArray(bitmap)
                            msg.thumbData = thumbData
                            val req = SendMessageToWX.Req()
                            req.transaction = "webpage"
                            req.message = msg
                            req.scene = preference
                            UserApp.mWxApi?.sendReq(req)
                        }
                    })
                } else {
                    // For a non-zero choice, a poster is rendered from a layout and sent as an
                    // image instead of a card.
                    Glide.with(mContext).asBitmap().load(image).into(object : SimpleTarget<Bitmap>() {

                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            val view: View = View.inflate(mContext, R.layout.layout_sharp_wechat_friends, null)
                            val imgBg: ImageView = view.findViewById(R.id.img_bg)
                            val tv_Ori_Price: TextView = view.findViewById(R.id.tv_Ori_Price)
                            val tv_Discount: TextView = view.findViewById(R.id.tv_Discount)
                            val tvName: TextView = view.findViewById(R.id.tvName)
                            val tv_min_title: TextView = view.findViewById(R.id.tv_min_title)
                            tvName.text = mSummary
                            tv_min_title.text = mTitle

                            tv_Discount.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                            imgBg.setImageBitmap(resource)
                            // The layout is measured at 375x667 dp in device pixels, for example
                            // 1125x2001 at density 3.0. It is then rescaled to 1080x1920, which
                            // keeps nearly the same ratio (0.5622 against 0.5625).
                            val bitmap = createBitmap(view, dp2px(375f), dp2px(667f))
                            val bitmapScale = bitmap?.let { Bitmap.createScaledBitmap(it, 1080, 1920, true) }
                            // The full poster becomes the image object, and the same bitmap is
                            // compressed again to fill the thumbnail.
                            val imageObj = WXImageObject(bitmapScale)
                            val msg = WXMediaMessage()
                            msg.mediaObject = imageObj
                            msg.thumbData = bmpToByteArray(bitmapScale)
                            val req = SendMessageToWX.Req()
                            req.transaction = "miniProgram"
                            req.message = msg
                            req.scene = preference
                            UserApp.mWxApi?.sendReq(req)
                        }
                    })
                }
            }

        }).showPopupWindow()
    }


    /***
     * 分享小程序详情 path为小程序页面路径
     */
    fun shareDetailsApplets(mContext: Context, path: String, mTitle: String, mSummary: String, image: String, oriPrice: String, discount: String) {
        if (!UserApp.mWxApi!!.isWXAppInstalled) {
            ToastUtils.show("您还没有安装微信")
            return
        }
        SharePopupNewWindow(mContext, object : SimpleDataClickListener<Int> {
            override fun onClick(preference: Int) {
                // Choice 0 sends a mini-program card whose thumbnail is a rendered price card, not
                // the raw image.
                if (preference == 0) {
                    // 配置小程序信息
                    val miniProgramObj = WXMiniProgramObject()
                    miniProgramObj.webpageUrl = "www.baidu.com"
                    miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE
                    miniProgramObj.userName = "YOUR_MINIPROGRAM_ID"
                    miniProgramObj.path = path

                    val msg = WXMediaMessage(miniProgramObj)
                    // Here title takes mSummary and description takes mTitle, the reverse of the
                    // order in shareApplets.
                    msg.title = mSummary
                    msg.description = mTitle
                    //加载图片
                    Glide.with(mContext).asBitmap().load(image).into(object : SimpleTarget<Bitmap?>() {

                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {

                            val view: View = View.inflate(mContext, R.layout.layout_sharp_wechat, null)
                            val imgBg: ImageView = view.findViewById(R.id.img_bg)
                            val tv_Ori_Price: TextView = view.findViewById(R.id.tv_Ori_Price)
                            val tv_Discount: TextView = view.findViewById(R.id.tv_Discount)

                            // Assigning flags replaces every paint flag with the strikethrough
                            // flag alone, so any other flags set on that paint are cleared.
                            tv_Discount.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                            imgBg.setImageBitmap(resource)
                            tv_Ori_Price.text = oriPrice
                            tv_Discount.text = discount
                            tv_Discount.visibility = if (discount.toDouble() == 0.0) View.GONE else View.VISIBLE
                            // 165x132 dp is a 5:4 ratio; at density 3.0 that is 495x396 pixels,
                            // which is then scaled up to 2000x1600 with the same ratio.
                            val bitmap = createBitmap(view, dp2px(165f), dp2px(132f))
                            val bitmapScale = bitmap?.let { Bitmap.createScaledBitmap(it, 2000, 1600, true) }
                            val thumbData = bmpToByteArray(bitmapScale)
                            msg.thumbData = thumbData
                            val req = SendMessageToWX.Req()
                            req.transaction = "miniProgram"
                            req.message = msg
                            req.scene = preference
                            UserApp.mWxApi?.sendReq(req)
                        }
                    })
                } else {
                    Glide.with(mContext).asBitmap().load(image).into(object : SimpleTarget<Bitmap?>() {
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
                            val view: View = View.inflate(mContext, R.layout.layout_sharp_wechat_friends, null)
                            val imgBg: ImageView = view.findViewById(R.id.img_bg)
                            val tv_Ori_Price: TextView = view.findViewById(R.id.tv_Ori_Price)
                            val tv_Discount: TextView = view.findViewById(R.id.tv_Discount)
                            val tvName: TextView = view.findViewById(R.id.tvName)
                            val tv_min_title: TextView = view.findViewById(R.id.tv_min_title)
                            tvName.text = mSummary
                            tv_min_title.text = mTitle
                            tv_Discount.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                            imgBg.setImageBitmap(resource)
                            tv_Ori_Price.text = oriPrice
                            tv_Discount.text = discount
                            tv_Discount.visibility = if (discount.toDouble() == 0.0) View.GONE else View.VISIBLE
                            val bitmap: Bitmap? = createBitmap(view, dp2px(375f), dp2px(667f))
                            val bitmapScale = bitmap?.let { Bitmap.createScaledBitmap(it, 1080, 1920, true) }
                            val imageObj = WXImageObject(bitmapScale)
                            val msg = WXMediaMessage()
                            msg.mediaObject = imageObj
                            msg.thumbData = bmpToByteArray(bitmapScale)
                            bitmapScale?.recycle()
                            val req = SendMessageToWX.Req()
                            req.transaction = "img"
                            req.message = msg
                            req.scene = preference
                            UserApp.mWxApi?.sendReq(req)
                        }
                    })
                }
            }

        }).showPopupWindow()
    }


    /**
     * Returns null for a null bitmap, and also null when compression throws IOException; otherwise
     * it returns JPEG bytes at quality 10.
     */
    fun bmpToByteArray(bitmap: Bitmap?): ByteArray? {
        if (bitmap != null) {
            var output: ByteArrayOutputStream? = null
            var result: ByteArray? = null
            try {
                output = ByteArrayOutputStream()
                bitmap.compress(Bitmap.CompressFormat.JPEG, 10, output)
                output.flush()
                // Closing a ByteArrayOutputStream keeps its buffer, so toByteArray on the next
                // line still returns the written bytes.
                output.close()
                result = output.toByteArray()
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                try {
                    output?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            return result
        }
        return null
    }


    /**
     * Renders a view that is not attached to any window into a bitmap of exactly width by height
     * pixels.
     */
    fun createBitmap(v: View, width: Int, height: Int): Bitmap? {
        v.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        // layout sets the view's width and height, which the next line reads. Without measure and
        // layout, both would be 0 and Bitmap.createBitmap would throw IllegalArgumentException.
        v.layout(0, 0, v.measuredWidth, v.measuredHeight)
        val bitmap = Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888)
        val c = Canvas(bitmap)
        // Filling white first means any area the layout leaves transparent shows as white in the
        // bitmap.
        c.drawColor(Color.WHITE)
        v.draw(c)
        return bitmap
    }
}
