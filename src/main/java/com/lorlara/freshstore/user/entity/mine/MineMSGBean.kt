package com.lorlara.freshstore.user.entity.mine

import com.google.gson.annotations.SerializedName

/**
 * 个人中心消息
 */
data class MineMSGBean(
    @SerializedName("waitForPay")
    val waitForPay: Int? = null,
    @SerializedName("wetForReceive")
    val wetForReceive: Int? = null,
    @SerializedName("mesNum")
    val mesNum: Int? = null
)
