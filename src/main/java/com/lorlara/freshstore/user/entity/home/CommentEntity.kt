/*
 * Holds one comment: nickname, avatar, score, text, image list and creation time, all nullable.
 */
package com.lorlara.freshstore.user.entity.home

data class CommentEntity(
    val nickname: String? = null,
    val avatar: String? = null,
    val score: Float? = null,
    val content: String? = null,
    val images: MutableList<String>? = null,
    val create_time: String? = null,
)
