/*
 * Carries an order's numeric status, comment flag, service times and pay price as a leaf node in
 * the adapter's node tree.
 */
package com.lorlara.freshstore.user.entity.order

import com.chad.library.adapter.base.entity.node.BaseNode

/**
 * Only the first three values have no defaults and must always be passed, though the two strings
 * may be null.
 */
data class OrderStatus(
    val status: Int,
    val is_comment: String?,
    val expected_service_time: String?, // 预计服务时间
    val order_id: String? = null,
    val pay_price: String? = null,
    val service_time: String? = null,
) : BaseNode() {
    override val childNode: MutableList<BaseNode>?
        get() = null
}
