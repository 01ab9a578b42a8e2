/*
 * Holds an order preview's goods, prices, address, receive times and coupons.
 */
package com.lorlara.freshstore.user.entity.order

data class OrderPreview(
    val goods_list: List<OrderPreviewProduct>? = null,
    val expire_goods_list: List<ExpireGoods>? = null,
    val order_total_num: Int? = null,
    val order_total_price: String? = null,
    val order_pay_price: String? = null,
    val express_price: String? = null,
    val reduce_express_price: String? = null,
    var address: OrderPreviewAddress? = null,
    val service_time: List<OrderReceiveTime>,
    val coupon_num: Int? = null,
    val coupon_list: MutableList<OrderCoupon>? = null,
    val has_error: Boolean? = null,
    val error_msg: String? = null
) {
    /**
     * Declared in the body, so both start null and equals, hashCode and copy ignore them.
     */
    var selectedCoupon: OrderCoupon? = null
    var order_real_pay_price: String? = null
}
