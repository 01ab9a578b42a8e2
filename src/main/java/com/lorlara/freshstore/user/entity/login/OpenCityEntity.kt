package com.lorlara.freshstore.user.entity.login

/**
 * 说明：城市
 */
data class OpenCityEntity(
    val id: String? = null,
    val name: String? = null,
    val lng: Double? = null,
    val lat: Double? = null
) : java.io.Serializable
