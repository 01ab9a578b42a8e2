/*
 * Wraps the api userBalance call so fetchData can invoke it.
 */
package com.lorlara.freshstore.user.vm

/**
 * desc   :用户资金
 */
class UserBalanceRequest(private val model: MineViewModel) {
    suspend operator fun invoke() = model.api.userBalance()
}
