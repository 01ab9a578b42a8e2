/*
 * Immutable rating payload for one order's goods; score defaults to 4.
 */
package com.lorlara.freshstore.user.entity.order

data class EvaluateEntity(
    val order_id: String? = null,
    val goods_id: String? = null,
    val score: Float = 4f,
    val content: String? = null,
    val images: String? = null
)
