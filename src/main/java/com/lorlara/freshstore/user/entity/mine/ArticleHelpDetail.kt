package com.lorlara.freshstore.user.entity.mine

/**
 * 头条帮助详情
 */
data class ArticleHelpDetail(
    //头条标题
    var title: String? = null,
    //头条内容
    var content: String? = null
)
