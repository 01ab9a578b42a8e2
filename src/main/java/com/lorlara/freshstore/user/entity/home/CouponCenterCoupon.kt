/*
 * Holds one coupon read from JSON under shorter Kotlin names, such as coupon_id as id,
 * reduce_price as price and min_price as limit.
 */
package com.lorlara.freshstore.user.entity.home

import com.google.gson.annotations.SerializedName

/**
 * hasGet is this class's only var, so it can be changed after parsing, and it defaults to false
 * rather than null.
 */
data class CouponCenterCoupon(
    @SerializedName("coupon_id")
    val id: String? = null,
    val name: String? = null,
    @SerializedName("reduce_price")
    val price: String? = null,
    @SerializedName("min_price")
    val limit: String? = null,
    @SerializedName("valid_period")
    val deadline: String? = null,
    @SerializedName("is_get")
    var hasGet: Boolean? = false,
    @SerializedName("apply_range")
    val range: CouponRange? = null,
    val status: Int? = null,
)
