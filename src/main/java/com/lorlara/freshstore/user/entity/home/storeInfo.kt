package com.lorlara.freshstore.user.entity.home

import java.io.Serializable

//商店信息

data class storeInfo(
    val fence:List<List<Double>>,
    val name: String,
    val store_id: String,
): Serializable
