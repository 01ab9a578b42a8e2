package com.lorlara.freshstore.user.entity.mine

/**
 * 活动消息
 */
data class ActivityMessage(
    //消息id
    val id: String? = null,
    //活动名称
    val name: String? = null,
    //消息内容
    val content: String? = null,
    //活动图片
    val image: String? = null,
    //活动id(is_over=false时不为空)
    val activity_id: String? = null,
    //发送时间
    val send_time: String? = null,
    //参与活动是否截止
    val is_over: Boolean? = null,
)
