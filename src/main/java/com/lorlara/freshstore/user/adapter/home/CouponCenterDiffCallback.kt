package com.lorlara.freshstore.user.adapter.home

import androidx.recyclerview.widget.DiffUtil
import com.lorlara.freshstore.user.entity.home.CouponCenterCoupon

/**
 * Rows of the coupon centre: the same coupon id is the same row; it is redrawn when what the row
 * shows (name, amount, threshold, claimed state) changed.
 */
class CouponCenterDiffCallback : DiffUtil.ItemCallback<CouponCenterCoupon>() {
    override fun areItemsTheSame(oldItem: CouponCenterCoupon, newItem: CouponCenterCoupon): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: CouponCenterCoupon, newItem: CouponCenterCoupon): Boolean =
        oldItem.name == newItem.name &&
                oldItem.price == newItem.price &&
                oldItem.limit == newItem.limit &&
                oldItem.hasGet == newItem.hasGet
}
