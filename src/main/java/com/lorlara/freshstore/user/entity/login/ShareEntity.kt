package com.lorlara.freshstore.user.entity.login

/**
 * 说明：分享实体
 */
data class ShareEntity(
    val title: String? = null,
    val image: String? = null,
    val url: String? = null,
    val content: String? = null,
    val original_id: String? = null
) : java.io.Serializable
