/*
 * Immutable holder for a single name string, compared by value.
 */
package com.lorlara.freshstore.user.entity.order

data class OrderValueTime(
    val name: String
)
