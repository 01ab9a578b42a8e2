/*
 * Data class bundling an order's times, goods comments, rider details and rider status.
 */
package com.lorlara.freshstore.user.entity.order

data class PingjiaData(
    val create_time: String,
    val goodscomment: List<Goodscomment>,//商品评论
    var is_rider_comment: String,
    val order_id: String,
    val receive_time: String,
    val rider_avatar: String,
    val rider_name: String,
    val rider_order_id: String,
    val rider_status: RiderStatus
)
