/*
 * Holds a cart's total count and price as nullable strings, defaulting to null.
 */
package com.lorlara.freshstore.user.entity.mine

data class CartTotalEntity(
    var total_num: String? = null,
    var total_price: String? = null
)
