/*
 * Holds one ordered item's data for reviewing; its price, count and comment flag are all strings.
 */
package com.lorlara.freshstore.user.entity.order

data class Goodscomment(
    val goods_id: String,
    val goods_name: String,
    val goods_price: String,
    val image: String,
    val is_comment: String,
    val order_id: String,
    val total_num: String
)
