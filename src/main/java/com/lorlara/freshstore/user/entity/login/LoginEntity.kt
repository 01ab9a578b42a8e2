package com.lorlara.freshstore.user.entity.login

/**
 * 说明：登陆实体
 */
data class LoginEntity(
    val user_info: UserInfo? = null,
    val is_bind_mobile: Boolean
)
