/*
 * Fetches message info via model.fetchData and posts any non-null result to msgInfoLiveData.
 */
package com.lorlara.freshstore.user.vm

class UserMsgLoad(private val model: MineViewModel) {

    suspend fun load() {
        UserMsgRequest(model)
            .let { model.fetchData { it() } }
            ?.let {
                model.msgInfoLiveData.postValue(it)
            }
    }

}
