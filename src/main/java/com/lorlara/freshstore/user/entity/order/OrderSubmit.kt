/*
 * Holds a submitted order's id, number, prices and surplus_time, all optional strings.
 */
package com.lorlara.freshstore.user.entity.order

data class OrderSubmit(
    val order_id: String? = null,
    val order_no: String? = null,
    val total_price: String? = null,
    val pay_price: String? = null,
    val surplus_time: String? = null,
)
