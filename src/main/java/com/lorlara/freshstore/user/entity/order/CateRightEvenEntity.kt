/*
 * Mutable pair of a string id and an integer position.
 */
package com.lorlara.freshstore.user.entity.order

data class CateRightEvenEntity(var id: String, var position: Int)
