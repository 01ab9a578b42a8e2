/*
 * Builds the recipe sort list from two node kinds: full-width CookbookCategoryList headers and
 * CookbookCategory items. Each kind is routed to its provider by item type.
 */
package com.lorlara.freshstore.user.adapter.home

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.lorlara.freshstore.user.entity.recipe.CookbookCategory
import com.lorlara.freshstore.user.entity.recipe.CookbookCategoryList

class RecipesSortAdapter : BaseNodeAdapter() {

    init {
        // 先添加头部类型，再添加条目类型
        addFullSpanNodeProvider(RecipeHeaderProvider())
        addNodeProvider(RecipeItemProvider())
    }

    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        // These types must match the providers' itemViewType. Any unknown node falls back to 0,
        // the same type as a header.
        return when (val node = data[position]) {
            is CookbookCategoryList -> 0 // 一级列表
            is CookbookCategory -> 1 // 二级列表
            else -> 0
        }
    }
}
