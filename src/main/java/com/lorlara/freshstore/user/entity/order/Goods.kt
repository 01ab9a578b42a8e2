/*
 * Holds a product's id, name and image as plain strings.
 */
package com.lorlara.freshstore.user.entity.order

data class Goods(
    val goods_id: String,
    val goods_name: String,
    val image: String
)
