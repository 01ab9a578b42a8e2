/*
 * Coupon name and price thresholds as nullable strings, each defaulting to null.
 */
package com.lorlara.freshstore.user.entity.order

data class Coupon(
    var name: String? = null,
    var reduce_price: String? = null,
    var min_price:String? = null
)
