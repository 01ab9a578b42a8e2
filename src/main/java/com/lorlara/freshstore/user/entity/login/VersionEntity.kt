package com.lorlara.freshstore.user.entity.login

import java.io.Serializable

/**
 * 检查版本实体
 */
data class VersionEntity(
    //App当前版本号(用户需要更新APP时不为空)
    val version_code: Int? = null,
    //升级内容(用户需要更新APP时不为空)
    val content: String? = null,
    //App下载地址(用户需要更新APP时不为空)
    val download_url: String? = null,
    //是否提交安装(Y.提示用户,N.强制用户必须点击安装)
    val enforce: String? = null
) : Serializable
