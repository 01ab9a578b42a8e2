/*
 * Lists OrderReceiveTime texts, coloring the row whose layout position equals index with GRA6 and
 * every other row with A2A.
 */
package com.lorlara.freshstore.user.adapter.order

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorlara.freshstore.user.R
import com.lorlara.freshstore.user.entity.order.OrderReceiveTime

class SelectTimeAdapter : BaseQuickAdapter<OrderReceiveTime, BaseViewHolder>(R.layout.item_rv_select_time) {
    /**
     * 选中下标
     */
    var index: Int = 0

    override fun convert(holder: BaseViewHolder, item: OrderReceiveTime) {
        // The color is chosen only when a row is bound, so changing index alone does not recolor
        // rows already shown; they need rebinding.
        holder.setText(R.id.tv_time, item.text)
            .setTextColor(R.id.tv_time, if (holder.layoutPosition == index) context.resources.getColor(R.color.GRA6) else context.resources.getColor(R.color.A2A))
    }
}
