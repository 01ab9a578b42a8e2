package com.lorlara.freshstore.user.entity.home

/**
 * A device position found by LocationTask: the address text and its coordinates.
 */
data class PositionEntity(
    val address: String? = null,
    val lat: Double = 0.0,
    val lng: Double = 0.0
)
