/*
 * Banner entry where pic and image are required, while jump_type and name may be null.
 */
package com.lorlara.freshstore.user.entity.mine

data class MineBanner(
    val jump_type: Int? = null,
    val name: String? = null,
    val pic: String,
    val image: String
)
