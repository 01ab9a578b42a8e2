/*
 * Models the home screen payload as a Gson-mapped data class, where @SerializedName binds JSON
 * keys such as center_ad and navigation to differently named properties; every field except
 * bottom_ad is nullable with a null default.
 */
package com.lorlara.freshstore.user.entity.home

import com.google.gson.annotations.SerializedName

data class HomeEntity(
    val banner: MutableList<HomeBanner>? = null,
    @SerializedName("center_ad")
    val advertise: HomeBanner? = null,
    @SerializedName("navigation")
    val cateFirst: MutableList<HomeCate>? = null,
    @SerializedName("min_navigation")
    val cateSecond: MutableList<HomeCate>? = null,
    @SerializedName("discount_goods")
    val discount: MutableList<HomeDiscountProduct>? = null,
    @SerializedName("coupon")
    val coupons: MutableList<CouponCenterCoupon>? = null,
    @SerializedName("recommend_label")
    val tabs: MutableList<HomeTab>? = null,
    @SerializedName("bottom_ad")
    val bottom_ad: MutableList<HomeBottomAd>
)
