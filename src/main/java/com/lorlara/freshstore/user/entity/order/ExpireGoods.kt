/*
 * Immutable goods line whose prices, quantity and discount text are all strings.
 */
package com.lorlara.freshstore.user.entity.order

data class ExpireGoods(
    val discount_text: String,
    val goods_id: String,
    val goods_name: String,
    val goods_price: String,
    val image: String,
    val pay_price: String,
    val total_num: String,
    val total_price: String
)
