package com.lorlara.freshstore.user.entity.home

//首页专题

data class TopicEntity(
    val id: String? = null,
    val name: String? = null,
    val images: List<String>? = null,
    val category: List<TopicCate>? = null
)
