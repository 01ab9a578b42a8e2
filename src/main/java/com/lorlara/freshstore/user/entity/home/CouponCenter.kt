/*
 * Gathers a coupon page's banner, grab-coupon group and category list parsed from JSON.
 */
package com.lorlara.freshstore.user.entity.home

import com.google.gson.annotations.SerializedName

/**
 * The JSON key category fills couponCate.
 */
data class CouponCenter(
    val banner: Banner? = null,
    val grab_coupon: CouponGroup? = null,
    @SerializedName("category")
    val couponCate: MutableList<CouponCenterCate>? = null
)
