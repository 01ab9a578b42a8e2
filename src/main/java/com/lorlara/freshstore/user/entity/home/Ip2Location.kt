/*
 * Serializable location record with nullable province, city, adcode and rectangle strings.
 */
package com.lorlara.freshstore.user.entity.home

import java.io.Serializable

data class Ip2Location(
    val province: String? = null,
    val city: String? = null,
    val adcode: String? = null,
    val rectangle: String? = null
) : Serializable
