/*
 * Holds one recipe with every field nullable; only collect and is_collect are var, so they can
 * change in place.
 */
package com.lorlara.freshstore.user.entity.recipe

data class CookbookEntity(
    val id: String? = null,
    val name: String? = null,
    val image: String? = null,
    var collect: Int? = null,
    val difficulty: String? = null,
    val duration: String? = null,
    val ingredients: String? = null,
    var is_collect: Boolean? = null
)
