/*
 * Callable wrapper around api.msgInfo, run by UserMsgLoad through fetchData.
 */
package com.lorlara.freshstore.user.vm

/**
 * desc   :用户收到的消息
 */
class UserMsgRequest(private val model: MineViewModel) {
    suspend operator fun invoke() = model.api.msgInfo()
}
