/*
 * Writes debug messages under the tag Logger, but only when WeChatHelper.IS_LOGGABLE is true.
 */
package com.lorlara.freshstore.user.utils.wechathelper.utils

import android.util.Log

import com.lorlara.freshstore.user.utils.wechathelper.WeChatHelper

object Logger {

    fun d(log: String?) {
        if (WeChatHelper.IS_LOGGABLE) {
            Log.d("Logger", log!!)
        }
    }

}
