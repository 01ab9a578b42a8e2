/*
 * Maps one JSON tag object to its tag text and its color, both kept as strings.
 */
package com.lorlara.freshstore.user.entity.home

import com.google.gson.annotations.SerializedName

data class CustomTag(

    @SerializedName("custom_tag")
    val custom_tag: String,
    @SerializedName("custom_tag_color")
    val custom_tag_color: String,
)
