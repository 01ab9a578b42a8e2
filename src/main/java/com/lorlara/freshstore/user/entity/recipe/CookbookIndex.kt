/*
 * Groups banner and category lists, each starting empty and mutable in place.
 */
package com.lorlara.freshstore.user.entity.recipe

data class CookbookIndex(
    val banner : MutableList<CookbookBanner> = mutableListOf(),
    val category: MutableList<CategoryItem> = mutableListOf()
)
