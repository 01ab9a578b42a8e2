/*
 * Calls accountOff with an empty map, then posts any result to userLoginOutLiveData.
 */
package com.lorlara.freshstore.user.vm

suspend fun MineViewModel.loadUserAccountOff() {
    fetchEmptyMsgData {
        val map = HashMap<String, Any>()
        api.accountOff(map)
    }?.also {
        userLoginOutLiveData.postValue(it)
    }
}
