/*
 * Groups an order's goods with totals, express price and coupon money as a node in the adapter
 * library's tree.
 */
package com.lorlara.freshstore.user.entity.order

import com.chad.library.adapter.base.entity.node.BaseNode

data class OrderProductInfo(
    val total_num: Int? = null,
    val total_price: String? = null,
    val express_price: String? = null,
    val coupon_money: String? = null,
    val goods: List<OrderPreviewProduct>? = null
) : BaseNode() {
    /**
     * Returning null makes this a leaf node.
     */
    override val childNode: MutableList<BaseNode>?
        get() = null
}
