package com.lorlara.freshstore.user.entity.mine

/**
 * 关于我们
 */
data class AboutEntity(
    //关于我们
    var content: String? = null
)
