/*
 * Renders BatchBean entries in two layouts chosen by item type: type 1 as a tag chip, type 2 as a
 * card with price and start time. Selection is read from isSelect on every bind and switches the
 * background of both kinds.
 */
package com.lorlara.freshstore.user.adapter.order

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorlara.freshstore.user.R
import com.lorlara.freshstore.user.entity.home.BatchBean

class SelectMenuAdapter : BaseMultiItemQuickAdapter<BatchBean, BaseViewHolder>() {
    /**
     * Maps item types 1 and 2 to their layouts; this must run before rows of those types can be
     * inflated.
     */
    fun SelectMenuAdapter(data: List<BatchBean>) {
        addItemType(1, R.layout.item_rv_order_select2)
        addItemType(2, R.layout.item_rv_order_select)
    }

    override fun convert(holder: BaseViewHolder, item: BatchBean) {
        when (holder.itemViewType) {
            1 -> {
                val sel = holder.getView<TextView>(R.id.tv_sel)
                // Selected chips get the filled background with white text, unselected ones the
                // light background with dark text.
                val color = if (item.isSelect) R.drawable.bg_r_a6b620 else R.drawable.bg_r_f6f6f6_2
                sel.setBackgroundResource(color)
                sel.setTextColor(Color.parseColor(if (item.isSelect) "#ffffff" else "#202020"))
                sel.setText(item.tag_select)
            }
            2 -> {
                val color = if (item.isSelect) R.drawable.bg_r_a6b620_2 else R.drawable.bg_r_f6f6f6_2
                holder.setBackgroundResource(R.id.root, color)
                    .setGone(R.id.ivRight_sele, !item.isSelect)
                holder.setText(R.id.tvPrice, item.price)
                holder.setText(R.id.tvTime, item.start_time)
            }
        }
    }
}
