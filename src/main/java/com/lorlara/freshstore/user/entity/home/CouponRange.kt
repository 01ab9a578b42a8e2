/*
 * Holds a coupon's apply range as value, text and param strings, all nullable.
 */
package com.lorlara.freshstore.user.entity.home

data class CouponRange(
    val value: String? = null,
    val text: String? = null,
    val param: String? = null,
)
