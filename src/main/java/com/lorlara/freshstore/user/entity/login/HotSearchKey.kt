package com.lorlara.freshstore.user.entity.login

/**
 * 说明：热门搜索数据
 */
data class HotSearchKey(
    val name: String? = null
):java.io.Serializable
