/*
 * Leaf node holding an order's pickup service time and address.
 */
package com.lorlara.freshstore.user.entity.order

import com.chad.library.adapter.base.entity.node.BaseNode
import com.lorlara.freshstore.user.entity.mine.AddressEntity

data class OrderPickInfo(
    val service_time: String? = null,
    val address: AddressEntity? = null
) : BaseNode() {
    /**
     * Null childNode keeps this node a leaf.
     */
    override val childNode: MutableList<BaseNode>? = null
}
