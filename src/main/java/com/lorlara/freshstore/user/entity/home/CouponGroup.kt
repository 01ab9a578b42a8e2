/*
 * Bundles an activity id and a Long surplus_time with its coupons.
 */
package com.lorlara.freshstore.user.entity.home

data class CouponGroup(
    val activity_id: String? = null,
    val surplus_time: Long? = null,
    val list: MutableList<CouponCenterCoupon>? = null
)
