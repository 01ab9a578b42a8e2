/*
 * Lists coupons with load-more support, showing the name, the deadline, and the range value and
 * text, then styles each row by status. Status 0 is usable, with a use button and a selected row.
 * Statuses 1 and 2 hide the button and show a used or expired stamp. A DiffUtil callback matches
 * coupons by id.
 */
package com.lorlara.freshstore.user.adapter.mine

import androidx.recyclerview.widget.DiffUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorlara.freshstore.user.R
import com.lorlara.freshstore.user.entity.home.CouponCenterCoupon

class CouponAdapter : BaseQuickAdapter<CouponCenterCoupon, BaseViewHolder>(R.layout.item_coupon), LoadMoreModule {

    init {
        setDiffCallback(CouponDiffCallback())
    }

    /**
     * When range is null, both the value and condition texts are set from null.
     */
    override fun convert(holder: BaseViewHolder, item: CouponCenterCoupon) {
        holder.setText(R.id.tvCouponName, item.name)
            .setText(R.id.tvCouponDeadline, item.deadline)
            .setText(R.id.tvCouponValue, item.range?.value)
            .setText(R.id.tvCouponCondition, item.range?.text)
        // A status outside 0 to 2 matches no branch, leaving visibility, stamp image and selection
        // as the holder last had them.
        when (item.status) {
            0 -> {
                // itemView.isSelected sets the row's selected state, which is true only for usable
                // coupons.
                holder.setVisible(R.id.tvToUse, true)
                    .setVisible(R.id.ivCouponStatus, false)
                    .itemView.isSelected = true
            }
            1 -> {
                holder.setVisible(R.id.tvToUse, false)
                    .setVisible(R.id.ivCouponStatus, true)
                    .setImageResource(R.id.ivCouponStatus, R.mipmap.coupon_status_used)
                    .itemView.isSelected = false
            }
            2 -> {
                holder.setVisible(R.id.tvToUse, false)
                    .setVisible(R.id.ivCouponStatus, true)
                    .setImageResource(R.id.ivCouponStatus, R.mipmap.coupon_status_expired)
                    .itemView.isSelected = false
            }
        }
    }

    private class CouponDiffCallback : DiffUtil.ItemCallback<CouponCenterCoupon>() {
        override fun areItemsTheSame(oldItem: CouponCenterCoupon, newItem: CouponCenterCoupon): Boolean {
            return oldItem.id == newItem.id
        }

        /**
         * Contents compare name, price, limit, status and deadline, not range. A change to range
         * alone is therefore not seen as a content change.
         */
        override fun areContentsTheSame(oldItem: CouponCenterCoupon, newItem: CouponCenterCoupon): Boolean {
            return oldItem.name == newItem.name
                    && oldItem.price == newItem.price
                    && oldItem.limit == newItem.limit
                    && oldItem.status == newItem.status
                    && oldItem.deadline == newItem.deadline
        }
    }
}
