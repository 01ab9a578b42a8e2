/*
 * Plain holder for a category's id, name and image, all nullable.
 */
package com.lorlara.freshstore.user.entity.recipe

data class CategoryItem(
    val id: String? = null,
    val name: String? = null,
    val image: String? = null
)
