package com.lorlara.freshstore.user.entity.login

/**
 * 说明：初始化数据实体
 */
data class InitEntity(
    val version: VersionEntity? = null,
    val share: ShareEntity? = null,
    val business_image: List<String>? = null,
    val open_city: List<OpenCityEntity>?= null,
    val hot_goods_word: List<HotSearchKey>? = null,
    val hot_cookbook_word: List<HotSearchKey>? = null
):java.io.Serializable
