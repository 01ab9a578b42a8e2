/*
 * Callable wrapper around api.userInvite, run by UserInviteLoad through fetchData.
 */
package com.lorlara.freshstore.user.vm

/**
 * desc   :获取邀请好友的信息
 */
class UserInviteRequest(private val model: MineViewModel) {
    suspend operator fun invoke() = model.api.userInvite()
}
