/*
 * Coupon data shown as an item in a list that mixes item types.
 */
package com.lorlara.freshstore.user.entity.order

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * Every field defaults to null, so OrderCoupon() reports item type 0, as does a whitespace-only
 * id.
 */
data class OrderCoupon(
    val user_coupon_id: String? = null,
    val name: String? = null,
    val reduce_price: String? = null,
    val min_price: String? = null,
    val valid_period: String? = null
) : MultiItemEntity {
    // 1 when a coupon id is present, otherwise 0
    override val itemType: Int
        get() = if (user_coupon_id.isNullOrBlank()) 0 else 1
}
