/*
 * Fetches member info via model.fetchData and posts any non-null result to memberInfoLiveData.
 */
package com.lorlara.freshstore.user.vm

class UserIndexLoad(private val model: MineViewModel) {

    suspend fun load() {
        UserIndexRequest(model)
            .let { model.fetchData { it() } }
            ?.let {
                model.memberInfoLiveData.postValue(it)
            }
    }

}
