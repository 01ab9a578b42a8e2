/*
 * Holds one goods line of an order preview, with its batch, tag and discount text, name, image,
 * prices, quantity and exchange or refund flags.
 */
package com.lorlara.freshstore.user.entity.order

/**
 * Every property is nullable and defaults to null; prices and flags stay strings, and only
 * total_num is numeric.
 */
data class OrderPreviewProduct(
    val goods_id: String? = null,
    val tag_type: String? = null,
    val tag_value: String? = null,
    val goods_batch_id: String? = null,
    val discount_text: String? = null,
    val goods_name: String? = null,
    val image: String? = null,
    val goods_price: String? = null,
    val total_num: Int? = null,
    val total_price: String? = null,
    val tag_text: String? = null,
    val is_exchange: String? = null,
    val is_refund: String? = null,
    val start_time: String? = null,
    val pay_price: String? = null,
)
