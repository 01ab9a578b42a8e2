/*
 * Holds one coupon category's id and name, both nullable.
 */
package com.lorlara.freshstore.user.entity.home

data class CouponCenterCate(
    val id: String? = null,
    val name: String? = null
)
