/*
 * Exposes a grouped item as a BaseRecyclerViewAdapterHelper tree node, with its goods list serving
 * as the child nodes.
 */
package com.lorlara.freshstore.user.entity.recipe

import com.chad.library.adapter.base.entity.node.BaseNode
import com.lorlara.freshstore.user.entity.home.HomeDiscountProduct

data class MineEntity(
    val id: String? = null,
    val name: String? = null,
    val quantity: String? = null,
    val goods: MutableList<HomeDiscountProduct>? = null
): BaseNode(){
    /**
     * Null goods makes the cast give null, so the node has no children.
     */
    override val childNode: MutableList<BaseNode>?
        get() = goods as? MutableList<BaseNode>
}
