/*
 * Wraps a cart response: its goods lines and totals, each nullable when absent.
 */
package com.lorlara.freshstore.user.entity.home

data class CartEntity(
    val goods_list: List<Cart>? = null,
    val total_num: Int? = null,
    val total_price: String? = null
)
