/*
 * Describes one user coupon; every field defaults to null and is a string except apply_range,
 * which is an ApplyRange.
 */
package com.lorlara.freshstore.user.entity.mine

data class Coupon(
    var user_coupon_id: String? = null, //优惠券id
    var name: String? = null, //优惠券名
    var reduce_price: String? = null, //优惠金额
    var min_price: String? = null, //最低消费满多少才能使用，0为无限制
    var apply_range: ApplyRange? = null, //使用范围
    var status: String? = null, //优惠券状态0已使用1待使用(包括未生效)2已失效
    var valid_period: String? = null //使用期限
)
