/*
 * Holds a promoted product's nullable display fields, a mutable num starting at 0 and a read-only
 * maxNum defaulting to 3.
 */
package com.lorlara.freshstore.user.entity.home

data class HomePromotionProduct(
    val id: String? = null,
    val cover: String? = null,
    val name: String? = null,
    val spec: String? = null,
    val price:String? = null,
    var num: Int? = 0,
    val maxNum: Int = 3,
    val marketPrice: String? = null,
    val percent: Float? = null
)
