/*
 * Calls api.userMoneyLog with the model's current page, Constant.Config.SIZE and the given type.
 */
package com.lorlara.freshstore.user.vm

import com.lorlara.library.config.Constant

/**
 * desc   : 用户收益记录
 */
class UserMoneyLogRequest(private val model: MineViewModel, private val type: Int) {
    suspend operator fun invoke() = model.api.userMoneyLog(model.page, Constant.Config.SIZE, type)
}
