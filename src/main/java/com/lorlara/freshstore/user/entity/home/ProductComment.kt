package com.lorlara.freshstore.user.entity.home

import com.google.gson.annotations.SerializedName

/**
 * One comment on a product as ProductCommentAdapter shows it; images may be null or empty.
 */
data class ProductComment(
    @SerializedName("nickname") val name: String? = null,
    val avatar: String? = null,
    val content: String? = null,
    val images: MutableList<String>? = null
)
