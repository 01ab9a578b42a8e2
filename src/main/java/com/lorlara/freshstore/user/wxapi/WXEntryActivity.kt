package com.lorlara.freshstore.user.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.lorlara.freshstore.user.config.UserApp
import com.lorlara.freshstore.user.utils.wechathelper.WeChatHelper

/**
 * WeChat answers a login or share request by starting <package>.wxapi.WXEntryActivity; the answer
 * is handed to WeChatHelper (onResp), which reports it to the waiting listener. Shows nothing.
 */
class WXEntryActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handle(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handle(intent)
    }

    private fun handle(intent: Intent) {
        UserApp.mWxApi!!.handleIntent(intent, WeChatHelper.get())
        finish()
    }
}
