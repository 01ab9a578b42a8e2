/*
 * Coupon choice list for an order preview: items of view type 0 use the item_order_coupon_na
 * layout and type 1 a full coupon card, while selectPosition marks the single chosen row.
 */
package com.lorlara.freshstore.user.adapter.product

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorlara.freshstore.user.R
import com.lorlara.freshstore.user.entity.order.OrderCoupon

/**
 * 下单优惠券的适配器
 */
class OrderPreViewCouponAdapter : BaseMultiItemQuickAdapter<OrderCoupon, BaseViewHolder>() {
    /**
     * -1 means nothing is chosen; setting it redraws nothing by itself, so rows must be rebound
     * for isSelected to change.
     */
    var selectPosition: Int = -1

    init {
        addItemType(0, R.layout.item_order_coupon_na)
        addItemType(1, R.layout.item_order_coupon)
    }

    override fun convert(holder: BaseViewHolder, item: OrderCoupon) {
        if (holder.itemViewType == 1) {
            holder.setText(R.id.tvCouponName, item.name)
                .setText(R.id.tvCouponDeadline, item.valid_period)
                .setText(R.id.tvCouponValue, context.getString(R.string.price_format, item.reduce_price))
                .setText(R.id.tvCouponCondition, context.getString(R.string.coupon_limit_format, item.min_price))
        }
        // Runs for both view types, so a type 0 row can be shown as selected too.
        holder.itemView.isSelected = holder.adapterPosition == selectPosition
    }

    fun getCurrentItem(): OrderCoupon? {
        // Indexes data directly, so selectPosition must stay below the list size; for example, 3
        // on a 3-item list throws.
        return if (selectPosition < 0) null else data[selectPosition]
    }

}
