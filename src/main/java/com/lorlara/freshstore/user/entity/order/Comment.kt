/*
 * Immutable review record; even the score is stored as a string.
 */
package com.lorlara.freshstore.user.entity.order

data class Comment(
    val avatar: String,
    val content: String,
    val create_time: String,
    val images: List<String>,
    val nickname: String,
    val score: String
)
