package com.lorlara.freshstore.user.adapter.home

import androidx.recyclerview.widget.DiffUtil
import com.lorlara.freshstore.user.entity.home.HomeDiscountProduct

/**
 * Product rows (setDiffNewData of the product lists): the same goods id is the same row; it is
 * redrawn when a shown field or the cart quantity changed.
 */
class ProductDiffCallback : DiffUtil.ItemCallback<HomeDiscountProduct>() {
    override fun areItemsTheSame(oldItem: HomeDiscountProduct, newItem: HomeDiscountProduct): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: HomeDiscountProduct, newItem: HomeDiscountProduct): Boolean =
        oldItem.name == newItem.name &&
                oldItem.imgUrl == newItem.imgUrl &&
                oldItem.price == newItem.price &&
                oldItem.discount == newItem.discount &&
                oldItem.num == newItem.num &&
                oldItem.maxNum == newItem.maxNum
}
