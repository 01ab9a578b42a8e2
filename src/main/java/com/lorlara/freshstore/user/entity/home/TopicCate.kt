/*
 * Same shape as SortTab: nullable id and name, each defaulting to null.
 */
package com.lorlara.freshstore.user.entity.home

data class TopicCate(
    val id: String? = null,
    val name: String? = null
)
