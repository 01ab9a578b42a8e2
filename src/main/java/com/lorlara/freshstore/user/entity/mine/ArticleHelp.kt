package com.lorlara.freshstore.user.entity.mine

/**
 * 头条帮助
 */
data class ArticleHelp(
    //头条id
    var id: String? = null,
    //头条名称
    var name: String? = null
)
