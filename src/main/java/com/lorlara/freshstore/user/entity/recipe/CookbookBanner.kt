package com.lorlara.freshstore.user.entity.recipe

/**
 * 轮播图
 */
data class CookbookBanner(
    val name: String? = null,
    val image: String? = null,
    val jump_type: String? = null,
    val param: String? = null
)
