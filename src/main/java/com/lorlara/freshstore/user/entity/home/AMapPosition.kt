package com.lorlara.freshstore.user.entity.home

import com.google.gson.annotations.SerializedName

/**
store_id”: “xxx’, //门店_id
“name”: “xxx’, //门店名称
“fence”: “xxx’, //地图围栏
 */
data class AMapPosition(
    @SerializedName("store_id")
    val store_id: String?=null,
    @SerializedName("name")
    val name: String?=null,
    @SerializedName("fence")
    val fence: String?=null
)
