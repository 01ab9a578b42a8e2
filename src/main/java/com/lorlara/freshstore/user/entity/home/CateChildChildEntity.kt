/*
 * Holds an id and name pair read by Gson, both nullable.
 */
package com.lorlara.freshstore.user.entity.home

import com.google.gson.annotations.SerializedName

data class CateChildChildEntity(
    @SerializedName("id")
    val id:String? = null,
    @SerializedName("name")
    val name:String? = null
)
