/*
 * Holds one banner's name and image, both optional and null by default.
 */
package com.lorlara.freshstore.user.entity.home

data class Banner(val name: String?=null,val image: String?=null)
