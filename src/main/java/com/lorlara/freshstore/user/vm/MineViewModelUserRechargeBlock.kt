/*
 * Sends a recharge for the given id and pay type to the API.
 */
package com.lorlara.freshstore.user.vm

internal suspend fun MineViewModel.userRechargeBlock(id: String, payType: Int) =
    api.userRecharge(id, payType)
