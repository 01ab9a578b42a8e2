/*
 * Carries one order's summary fields, each nullable and defaulting to null; only status can be
 * reassigned.
 */
package com.lorlara.freshstore.user.entity.order

data class OrderList(
    val order_id: String? = null,
    val order_no: String? = null,
    val pay_price: String? = null,
    val total_num: Int? = null,
    val create_time: String? = null,
    var status: Int? = null,
    val goods: List<OrderPreviewProduct>? = null
) {
    /**
     * Declared in the body, so it starts empty and equals, hashCode and copy ignore it.
     */
    val showGoods: MutableList<OrderPreviewProduct> = arrayListOf()
}
