/*
 * Binds coupon rows for a paged list with price, limit and name, but no deadline. LoadMoreModule
 * adds paging support.
 */
package com.lorlara.freshstore.user.adapter.home

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorlara.freshstore.user.R
import com.lorlara.freshstore.user.entity.home.CouponCenterCoupon

class CouponChildAdapter :
    BaseQuickAdapter<CouponCenterCoupon, BaseViewHolder>(R.layout.item_coupon_center_child),
    LoadMoreModule {

    init {
        addChildClickViewIds(R.id.tvCouponGet)
        // With a diff callback set, setDiffNewData can compute item-level changes through
        // CouponCenterDiffCallback instead of rebinding the whole list.
        setDiffCallback(CouponCenterDiffCallback())
    }

    override fun convert(holder: BaseViewHolder, item: CouponCenterCoupon) {
        holder
            .setText(R.id.tvCouponPrice, context.getString(R.string.price_format, item.price))
            .setText(
                R.id.tvCouponLimit,
                context.getString(R.string.coupon_limit_format, item.limit)
            )
            .setText(R.id.tvCouponName, item.name)
        val view = holder.getView<TextView>(R.id.tvCouponGet)
        // Unlike the header adapter, both states here use literal labels. Only hasGet == true gets
        // the bg_r_15_gay background.
        if (item.hasGet == true) {
            view.text = "已领取"
            view.setBackgroundResource(R.drawable.bg_r_15_gay)
        } else {
            view.text = "领取"
            view.setBackgroundResource(R.drawable.bg_r_15_rde)
        }
    }

}
