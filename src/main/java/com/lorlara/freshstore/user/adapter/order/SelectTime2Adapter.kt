/*
 * Lists OrderValueTime names, coloring the row at position index with GRA6 and all other rows with
 * A2A.
 */
package com.lorlara.freshstore.user.adapter.order

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorlara.freshstore.user.R
import com.lorlara.freshstore.user.entity.order.OrderValueTime

class SelectTime2Adapter : BaseQuickAdapter<OrderValueTime, BaseViewHolder>(R.layout.item_rv_select_time) {
    /**
     * 选中下标
     */
    var index: Int = 0
    override fun convert(holder: BaseViewHolder, item: OrderValueTime) {
        // Highlighting is decided on each bind, so after index changes the rows must be rebound
        // for the colors to update; with the default 0, the first row starts highlighted.
        holder.setText(R.id.tv_time, item.name)
            .setTextColor(R.id.tv_time, if (holder.layoutPosition == index) context.resources.getColor(R.color.GRA6) else context.resources.getColor(R.color.A2A))
    }
}
