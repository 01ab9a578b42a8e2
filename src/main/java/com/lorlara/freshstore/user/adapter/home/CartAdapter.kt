/*
 * Lists cart entries and sends each one, by its itemType, to either the normal row provider or the
 * invalid row provider. Only the normal rows get the quantity-change callback.
 */
package com.lorlara.freshstore.user.adapter.home

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.lorlara.freshstore.user.entity.home.Cart

const val CART_TYPE_NORMAL = 1
const val CART_TYPE_INVALID = 2

class CartAdapter(numChange: (afterChange: Int, layoutPosition: Int, operationType: Int) -> Boolean) :
    BaseProviderMultiAdapter<Cart>() {
    init {
        setDiffCallback(CartItemDiffCallback())
        addItemProvider(CartNormalProvider(numChange))
        addItemProvider(CartNormalProvider.CartInvalidProvider())
    }

    override fun getItemType(data: List<Cart>, position: Int): Int {
        return data[position].itemType
    }
}
