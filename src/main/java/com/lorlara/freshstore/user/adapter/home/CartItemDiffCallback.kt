/*
 * Tells the list differ which cart rows are the same entry and whether a row's shown fields
 * changed, so only those rows are rebound.
 */
package com.lorlara.freshstore.user.adapter.home

import androidx.recyclerview.widget.DiffUtil
import com.lorlara.freshstore.user.entity.home.Cart

class CartItemDiffCallback : DiffUtil.ItemCallback<Cart>() {
    override fun areItemsTheSame(oldItem: Cart, newItem: Cart): Boolean {
        // Both ids must match, so the same goods under a different cart_id counts as a new row and
        // is removed and inserted rather than updated.
        return oldItem.cart_id == newItem.cart_id && oldItem.goods_id == newItem.goods_id
    }

    override fun areContentsTheSame(oldItem: Cart, newItem: Cart): Boolean {
        return oldItem.selected == newItem.selected &&
                oldItem.goods_cover == newItem.goods_cover &&
                oldItem.goods_name == newItem.goods_name &&
                oldItem.max_buy == newItem.max_buy &&
                oldItem.num == newItem.num &&
                oldItem.price == newItem.price
    }
}
