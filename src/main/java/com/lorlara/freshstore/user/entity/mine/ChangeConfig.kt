/*
 * Holds one balance top-up option: its money amount and bonus, as nullable strings.
 */
package com.lorlara.freshstore.user.entity.mine

data class ChangeConfig(
    val id: String? = null,//兑换用户余额配置ID
    val money: String? = null,//金额
    val give_money: String? = null//赠送金额
)
