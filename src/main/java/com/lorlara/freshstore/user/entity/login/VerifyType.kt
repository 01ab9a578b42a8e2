package com.lorlara.freshstore.user.entity.login

/**
 * 发送验证码返回实体类
 */
data class VerifyType(
    val type: Int,//验证码类型(type:1=公众号,type=2 手机号)
    val resend: Boolean//重新发送标识(resend:true=重新发送并提示上述错误信息,resend:false=不需要重新发送即验证码已发送)
)
