/*
 * Gson-parsed home category entry, with JSON keys category_id, image and name mapped to renamed
 * properties.
 */
package com.lorlara.freshstore.user.entity.home

import com.google.gson.annotations.SerializedName

data class HomeCate(
    @SerializedName("category_id")
    val id: String?=null,
    @SerializedName("image")
    val imgUrl: String?=null,
    @SerializedName("name")
    val cateName: String?=null
)
