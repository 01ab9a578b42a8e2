/*
 * Groups the hot categories with the category lists. Only list can be reassigned.
 */
package com.lorlara.freshstore.user.entity.recipe

data class CookbookCategoryEntity(
    val hot: List<CookbookCategory>? = null,
    var list: MutableList<CookbookCategoryList>? = null
)
