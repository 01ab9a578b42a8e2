/*
 * Binds home-page coupon cards. Unlike the other coupon adapters, the price is set as raw
 * item.price without price_format, while the limit still goes through coupon_limit_format. No
 * claim state or click target is wired here.
 */
package com.lorlara.freshstore.user.adapter.home

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorlara.freshstore.user.R
import com.lorlara.freshstore.user.entity.home.CouponCenterCoupon

class HomeCouponAdapter :
    BaseQuickAdapter<CouponCenterCoupon, BaseViewHolder>(R.layout.item_home_coupon) {

    override fun convert(holder: BaseViewHolder, item: CouponCenterCoupon) {
        holder.setText(R.id.tvCouponPrice, item.price)
            .setText(R.id.tvCouponLimit, context.getString(R.string.coupon_limit_format, item.limit))
            .setText(R.id.tvCouponDeadline, item.deadline)
            .setText(R.id.tvCouponName, item.name)
    }
}
