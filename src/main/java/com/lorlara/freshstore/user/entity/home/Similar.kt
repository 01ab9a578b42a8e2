/*
 * Goods record whose prices and stock_num are strings, while cart_num is an Int.
 */
package com.lorlara.freshstore.user.entity.home

data class Similar(
    val cart_num: Int,
    val discount_text: String,
    val goods_id: String,
    val goods_name: String,
    val goods_price: String,
    val image: String,
    val line_price: String,
    val stock_num: String
)
