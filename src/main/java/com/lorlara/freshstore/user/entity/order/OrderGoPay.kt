/*
 * Holds an order's ids, prices and remaining payment time. surplus_time is required, unlike the
 * nullable rest.
 */
package com.lorlara.freshstore.user.entity.order

data class OrderGoPay(
    val order_id: String? = null,
    val order_no: String? = null,
    val total_price: String? = null,
    val pay_price: String? = null,
    val surplus_time: Int
)
