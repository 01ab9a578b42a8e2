/*
 * Shows each coupon as a row with its reduction amount as the money text and its minimum spend in
 * a "满…元可用" label.
 */
package com.lorlara.freshstore.user.adapter.mine

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorlara.freshstore.user.R
import com.lorlara.freshstore.user.entity.order.Coupon

class CourteousAdapter : BaseQuickAdapter<Coupon, BaseViewHolder>(R.layout.item_courteous) {

    override fun convert(holder: BaseViewHolder, item: Coupon) {
        // Both values are set as they come from the entry, with no number formatting.
        holder.setText(R.id.tvMoney, item.reduce_price)
            .setText(R.id.tvName, "满${item.min_price}元可用")
    }
}
