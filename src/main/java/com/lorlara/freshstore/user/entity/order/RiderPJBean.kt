/*
 * Data class for one comment on a rider, with content, images, score, timestamps and a nested
 * Rider.
 */
package com.lorlara.freshstore.user.entity.order

data class RiderPJBean(
    val avatar: String,
    val comment_id: String,
    val content: String,
    val create_time: String,
    val images: String,
    val nickname: String,
    val order_id: String,
    val rider: Rider,
    val rider_id: String,
    val score: String,
    val status: String,
    val update_time: String,
    val user_id: String,
    val weigh: String
)
