/*
 * Binds coupons into header rows that show price, spending limit, deadline and name. Price and
 * limit are formatted through string resources.
 */
package com.lorlara.freshstore.user.adapter.home

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorlara.freshstore.user.R
import com.lorlara.freshstore.user.entity.home.CouponCenterCoupon

class CouponCenterHeaderAdapter :
    BaseQuickAdapter<CouponCenterCoupon, BaseViewHolder>(R.layout.item_coupon_header) {
    init {
        // Registering tvGet lets its taps reach the adapter's child click listener instead of the
        // row's item click.
        addChildClickViewIds(R.id.tvGet)
    }

    override fun convert(holder: BaseViewHolder, item: CouponCenterCoupon) {
        holder
            .setText(R.id.tvCouponPrice, context.getString(R.string.price_format, item.price))
            .setText(R.id.tvCouponLimit, context.getString(R.string.coupon_limit_format, item.limit))
            .setText(R.id.tvCouponDeadline, item.deadline)
            .setText(R.id.tvCouponName, item.name)
        val view = holder.getView<TextView>(R.id.tvGet)
        // Only an explicit true gets the fixed literal label and bg_r_15_gay. Every other value
        // shows promotion_label on bg_r_15_rde.
        if (item.hasGet == true) {
            view.text = "已领取"
            view.setBackgroundResource(R.drawable.bg_r_15_gay)
        } else {
            view.text = context.getString(R.string.promotion_label)
            view.setBackgroundResource(R.drawable.bg_r_15_rde)
        }
    }
}
