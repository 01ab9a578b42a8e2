/*
 * One money log row whose amount and time are kept as nullable strings.
 */
package com.lorlara.freshstore.user.entity.mine

data class MoneyLogEntity(
    val money: String? = null,
    val memo: String? = null,
    val create_time: String? = null
)
