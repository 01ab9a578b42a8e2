/*
 * Goods record that keeps prices, limits and stock counts as strings; only surplus_num is an Int.
 */
package com.lorlara.freshstore.user.entity.home

data class SharpListsEntity(
    val active_goods_id: String,
    val goods_id: String,
    val goods_name: String,
    val goods_price: String,
    val image: String,
    val limit_num: String,
    val line_price: String,
    val stock_num: String,
    val subtitle: String,
    val surplus_num: Int
)
