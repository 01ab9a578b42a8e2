/*
 * Requests the user invite and posts any non-null result, so load may run off the main thread.
 */
package com.lorlara.freshstore.user.vm

internal class UserInviteLoader(private val model: HomeViewModel) {
    suspend fun load() {
        model.fetchData({
            model.api.userInvite()
        })?.let {
            model.userInviteLiveData.postValue(it)
        }
    }
}
