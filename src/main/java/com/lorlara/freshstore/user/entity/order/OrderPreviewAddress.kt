/*
 * Address summary with id, name, phone and full address, all nullable.
 */
package com.lorlara.freshstore.user.entity.order

data class OrderPreviewAddress(
    val address_id: String? = null,
    val name: String? = null,
    val phone: String? = null,
    val full_address: String? = null
) {
}
