/*
 * Pairs a display text with its raw value string for rider status.
 */
package com.lorlara.freshstore.user.entity.order

data class RiderStatus(
    val text: String,
    val value: String
)
