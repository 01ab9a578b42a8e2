/*
 * Immutable record of an id, name, status and integer start and end times.
 */
package com.lorlara.freshstore.user.entity.home

data class SharpIndexEntity(
    val end_time: Int,
    val id: String,
    val name: String,
    val start_time: Int,
    val status: Int
)
