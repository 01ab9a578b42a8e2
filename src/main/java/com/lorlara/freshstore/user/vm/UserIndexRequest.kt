/*
 * Callable wrapper around api.userInfo, invoked by UserIndexLoad inside fetchData.
 */
package com.lorlara.freshstore.user.vm

/**
 * desc   :用户首页
 */
class UserIndexRequest(private val model: MineViewModel) {
    suspend operator fun invoke() = model.api.userInfo()
}
