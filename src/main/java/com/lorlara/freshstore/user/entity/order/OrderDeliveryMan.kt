/*
 * Holds the rider's name and phone, both optional, as a tree list node without children.
 */
package com.lorlara.freshstore.user.entity.order

import com.chad.library.adapter.base.entity.node.BaseNode

data class OrderDeliveryMan(val rider_name: String? = null, val rider_phone: String? = null) :
    BaseNode() {
    override val childNode: MutableList<BaseNode>? = null
}
