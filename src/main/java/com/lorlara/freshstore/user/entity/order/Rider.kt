/*
 * Value holder pairing a rider's avatar string with its id.
 */
package com.lorlara.freshstore.user.entity.order

data class Rider(
    val avatar: String,
    val id: String
)
