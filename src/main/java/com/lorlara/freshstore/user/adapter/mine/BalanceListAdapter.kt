/*
 * Lists balance log entries page by page with load-more support, showing the memo, the time and a
 * signed amount. A DiffUtil callback lets list updates touch only the rows that changed.
 */
package com.lorlara.freshstore.user.adapter.mine

import androidx.recyclerview.widget.DiffUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorlara.freshstore.user.R
import com.lorlara.freshstore.user.entity.mine.MoneyLogEntity
import java.math.BigDecimal

class BalanceListAdapter : BaseQuickAdapter<MoneyLogEntity, BaseViewHolder>(R.layout.item_balance_list),
    LoadMoreModule {

    init {
        setDiffCallback(BalanceDiffCallback())
    }

    override fun convert(holder: BaseViewHolder, item: MoneyLogEntity) {
        // item.money must parse as a decimal string, otherwise BigDecimal throws
        // NumberFormatException while the row is bound.
        val money = BigDecimal(item.money)
        // Example: money "-12.50" gives flag true, so the price shows 12.50 through
        // negative_format in B20. Money "8" shows 8 through positive_format in OFC.
        val flag = money < BigDecimal.ZERO
        holder.setText(R.id.tvTypeName, item.memo)
            .setText(R.id.tvCreateTime, item.create_time)
            .setText(
                R.id.tvPrice,
                if (flag)
                    context.getString(R.string.negative_format, money.abs())
                else
                    context.getString(R.string.positive_format, money)
            )
            .setTextColorRes(R.id.tvPrice, if (flag) R.color.B20 else R.color.OFC)
    }

    /**
     * Identity rests on create_time alone, so two entries logged at the same time are treated as
     * one item. A content change is any difference in time, memo or money.
     */
    private class BalanceDiffCallback : DiffUtil.ItemCallback<MoneyLogEntity>() {
        override fun areItemsTheSame(oldItem: MoneyLogEntity, newItem: MoneyLogEntity): Boolean {
            return oldItem.create_time == newItem.create_time
        }

        override fun areContentsTheSame(oldItem: MoneyLogEntity, newItem: MoneyLogEntity): Boolean {
            return oldItem.create_time == newItem.create_time
                    && oldItem.memo == newItem.memo
                    && oldItem.money == newItem.money
        }

    }
}
