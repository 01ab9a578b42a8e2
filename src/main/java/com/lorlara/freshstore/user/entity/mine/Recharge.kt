/*
 * Recharge result whose payment is typed Any; every field defaults to null.
 */
package com.lorlara.freshstore.user.entity.mine

data class Recharge(
    val payment: Any? = null,
    val pay_type: Int? = null,
    val order_id: String? = null
)
