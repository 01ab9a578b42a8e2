/*
 * Leaf node carrying a pending order's remaining time and pay price.
 */
package com.lorlara.freshstore.user.entity.order

import com.chad.library.adapter.base.entity.node.BaseNode

data class OrderPendingPay(
    var surplus_time: Long = 0,
    val order_id: String? = null,
    val pay_price: String? = null
) : BaseNode() {
    /**
     * Null childNode keeps this node childless.
     */
    override val childNode: MutableList<BaseNode>? = null
}
