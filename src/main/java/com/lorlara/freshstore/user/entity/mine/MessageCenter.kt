/*
 * Nullable count-and-name pairs for order, delivery and assets messages; activity carries only a
 * name.
 */
package com.lorlara.freshstore.user.entity.mine

data class MessageCenter(
    val order_num: Int? = null,
    val order_name: String? = null,
    val delivery_num: Int? = null,
    val delivery_name: String? = null,
    val assets_num: Int? = null,
    val assets_name: String? = null,
    val activity_name: String? = null
)
