/*
 * Recipe detail record. collect and is_collect are var, so they can change in place.
 */
package com.lorlara.freshstore.user.entity.recipe

import com.lorlara.freshstore.user.entity.home.HomeDiscountProduct

data class CookbookDetailEntity(
    val id: String? = null,
    val name: String? = null,
    val image: String? = null,
    val images: List<String>? = null,
    var collect: Int? = null,
    val difficulty: String? = null,
    val duration: String? = null,
    val content: String? = null,
    val content_url: String? = null,
    var is_collect: Boolean? = null,
    val main: List<MineEntity>? = null
) {
    /**
     * Declared in the body, so equals, copy and toString ignore it. It starts empty.
     */
    val allFoods: MutableList<HomeDiscountProduct> = ArrayList<HomeDiscountProduct>()
    /**
     * Also declared in the body, and each instance gets its own empty list.
     */
    val thumbs: MutableList<HomeDiscountProduct> = ArrayList<HomeDiscountProduct>()
}
