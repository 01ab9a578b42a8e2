/*
 * Fetches invite-friend info via model.fetchData; a null result leaves userInviteLiveData
 * unchanged, otherwise it is posted.
 */
package com.lorlara.freshstore.user.vm

class UserInviteLoad(private val model: MineViewModel) {

    suspend fun load() {
        UserInviteRequest(model)
            .let { model.fetchData { it() } }
            ?.let {
                model.userInviteLiveData.postValue(it)
            }
    }

}
