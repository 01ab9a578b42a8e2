/*
 * Sends a "bind" code to mobile; countdown(60) runs only on success.
 */
package com.lorlara.freshstore.user.vm

suspend fun MineViewModel.loadSendBindCode(mobile: String) {
    fetchEmptyData {
        api.sendCode(mobile, "bind")
    }?.also {
        countdown(60)
    }
}
