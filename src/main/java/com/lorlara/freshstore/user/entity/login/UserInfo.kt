package com.lorlara.freshstore.user.entity.login

/**
 * Every field defaults to null, so callers must handle absent values.
 */
data class UserInfo(
    //用户id
    val id: String? = null,
    //用户名称
    val nickname: String? = null,
    //手机号码
    val mobile: String? = null,
    //头像
    val avatar: String? = null,
    //用户佣金账户余额
    val money: String? = null,
    //令牌
    val token: String? = null,
    //是否新人
    val is_newcomer: Boolean? = null
)
