/*
 * Holds coupons and a share URL; defaults are an empty list and null.
 */
package com.lorlara.freshstore.user.entity.order

data class UserInvite(
    var coupon: List<Coupon> = ArrayList(),
    var share_url: String? = null
)
