/*
 * Holds one order's full details as an immutable data class: amounts, item count, payment and
 * delivery times, rider contact, status, the ordered goods and the delivery address. Every
 * property is nullable and defaults to null, so an instance can be built from any subset of
 * fields.
 */
package com.lorlara.freshstore.user.entity.order

import com.lorlara.freshstore.user.entity.mine.AddressEntity

/**
 * Money amounts and times are strings rather than numbers, so any arithmetic or date handling must
 * parse them first. status and pay_type are raw integers with no mapping here.
 */
data class OrderDetail(
    /**
     * 订单id
     */
    val order_id: String? = null,
    /**
     * 订单号
     */
    val order_no: String? = null,
    /**
     * 订单原总金额
     */
    val total_price: String? = null,
    /**
     * 配送费
     */
    val express_price: String? = null,
    /**
     * 优惠金额
     */
    val coupon_money: String? = null,
    /**
     * 支付金额
     */
    val pay_price: String? = null,
    /**
     * 购买的商品总数量
     */
    val total_num: Int? = null,

    /**
     * 支付方式
     */
    val pay_type: Int? = null,
    /**
     * 创建订单时间
     */
    val create_time: String? = null,
    /**
     * 支付时间
     */
    val pay_time: String? = null,
    /**
     * 收货时间
     */
    val receipt_time: String? = null,
    /**
     * 用户备注
     */
    val buyer_remark: String? = null,
    /**
     * 预约送达时间
     */
    val service_time: String? = null,
    /**
     * 剩余支付时间
     */
    val surplus_time: Long? = null,
    /**
     * 预计送达时间
     */
    val expected_service_time: String? = null,
    /**
     * 骑手姓名
     */
    val rider_name: String? = null,
    /**
     * 骑手电话
     */
    val rider_phone: String? = null,
    /**
     * 是否评价
     */
    val is_comment: String? = null,
    /**
     * 订单状态
     */
    val status: Int? = null,
    /**
     * 商品
     */
    val goods: List<OrderPreviewProduct>? = null,
    /**
     * 收货地址
     */
    val address: AddressEntity? = null
)
