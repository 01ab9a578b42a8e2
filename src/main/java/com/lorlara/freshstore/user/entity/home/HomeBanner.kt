/*
 * Gson-parsed home banner; JSON keys map to renamed properties, and every field defaults to null.
 */
package com.lorlara.freshstore.user.entity.home

import com.google.gson.annotations.SerializedName

data class HomeBanner(
    @SerializedName("jump_type")
    val jumpType: Int?=null,
    @SerializedName("param")
    val jumpParams: String?=null,
    @SerializedName("image")
    val imgUrl: String?=null
)
