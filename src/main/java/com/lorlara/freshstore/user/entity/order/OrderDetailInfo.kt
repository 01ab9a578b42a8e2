/*
 * Holds an order's number, creation time and payment details as an adapter tree node.
 */
package com.lorlara.freshstore.user.entity.order

import com.chad.library.adapter.base.entity.node.BaseNode

data class OrderDetailInfo(
    /**
     * 订单号
     */
    val order_no: String? = null,
    /**
     * 生成时间
     */
    val create_time: String? = null,
    /**
     * 支付方式
     */
    val pay_type: Int? = null,
    /**
     * 支付时间
     */
    val pay_time: String? = null,
) : BaseNode() {
    /**
     * Returning null gives this node no children, so it is always a leaf.
     */
    override val childNode: MutableList<BaseNode>?
        get() = null
}
