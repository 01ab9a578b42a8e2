/*
 * One order message with name, content, param and creation time, all nullable.
 */
package com.lorlara.freshstore.user.entity.mine

data class OrderMessage(
    val name: String? = null,
    val content: String? = null,
    val param: String? = null,
    val create_time: String? = null
)
