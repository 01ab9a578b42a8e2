package com.lorlara.freshstore.user.entity.mine

import java.io.Serializable

/**
 * A delivery address, as address/lists and address/detail return it and address/save takes it.
 * The edit form changes it in place, so the fields are vars. address is the picked place (the
 * region line), detail the house number the user types, full_address the two joined for display.
 * gender: 1 male, 2 female; type: the 1-based label index (0: none); is_default: 1 or 0.
 * Serializable, so AddressActivity can return it as an Intent extra.
 */
data class AddressEntity(
    var address_id: String? = null,
    var name: String? = null,
    var phone: String? = null,
    var gender: Int? = null,
    var province: String? = null,
    var city: String? = null,
    var district: String? = null,
    var address: String? = null,
    var detail: String? = null,
    var full_address: String? = null,
    var latitude: String? = null,
    var longitude: String? = null,
    var type: Int = 0,
    var is_default: Int = 0
) : Serializable
