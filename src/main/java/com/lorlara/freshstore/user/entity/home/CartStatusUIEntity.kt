/*
 * Mutable cart footer state that starts unselected, with price "0.00" and empty ids.
 */
package com.lorlara.freshstore.user.entity.home

class CartStatusUIEntity {
    var allSelected: Boolean = false
    var totalPrice: String = "0.00"
    var cartIds: String = ""
}
