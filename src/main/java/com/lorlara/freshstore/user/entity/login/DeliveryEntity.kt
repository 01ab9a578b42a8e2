package com.lorlara.freshstore.user.entity.login

/**
 * 说明：配送中心
 */
data class DeliveryEntity(
    val avatar: String,// 头像
    val expected_service_time: String,
    val order_id: String,// 订单id
    val rider_lat: Double, // 骑手纬度
    val rider_lng: Double,// 骑手经度
    val rider_name: String,// 骑手名字
    val rider_phone: String,// 手机号码
    val status: Int,// 状态
    val user_lat: Double,// 用户纬度
    val user_lng: Double// 用户经度
)
