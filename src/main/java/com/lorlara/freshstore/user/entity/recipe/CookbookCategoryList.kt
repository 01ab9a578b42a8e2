package com.lorlara.freshstore.user.entity.recipe

import com.chad.library.adapter.base.entity.node.BaseNode

/**
 * 分类列表
 */
data class CookbookCategoryList(
    val id: String? = null,
    val name: String? = null,
    val list: List<CookbookCategory>? = null
) : BaseNode() {
    // Only a mutable child list is exposed as node children
    override val childNode: MutableList<BaseNode>?
        get() = list as? MutableList<BaseNode>
}
