/*
 * Models a category parsed from JSON, with its child entries nested in list.
 */
package com.lorlara.freshstore.user.entity.home

import com.google.gson.annotations.SerializedName

/**
 * The JSON keys id and name fill category_id and category_name, and every field may be null.
 */
data class CateEntity (
    @SerializedName("id")
    val category_id: String? = null,
    @SerializedName("image")
    val image: String? = null,
    @SerializedName("name")
    val category_name: String? = null,
    val list: MutableList<CateChildEntity>? = null
)
