/*
 * Sends a "check" code to mobile; countdown(60) runs only on success.
 */
package com.lorlara.freshstore.user.vm

suspend fun MineViewModel.loadSendVerifyCode(mobile: String) {
    fetchEmptyData {
        api.sendCode(mobile, "check")
    }?.also {
        countdown(60)
    }
}
