/*
 * Hot category entry used as a BaseNode. childNode is fixed at null, so it is always a leaf.
 */
package com.lorlara.freshstore.user.entity.recipe

import com.chad.library.adapter.base.entity.node.BaseNode

/**
 * 热门分类
 */
data class CookbookCategory(
    val id: String? = null,
    val name: String? = null,
    val image: String? = null
) : BaseNode() {
    override val childNode: MutableList<BaseNode>? = null
}
