/*
 * Binds each recharge option, showing its amount and a bonus tip built from charge_send_format
 * with give_money.
 */
package com.lorlara.freshstore.user.adapter.mine

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorlara.freshstore.user.R
import com.lorlara.freshstore.user.entity.mine.ChangeConfig

class BalanceAdapter : BaseQuickAdapter<ChangeConfig, BaseViewHolder>(R.layout.item_balance) {
    override fun convert(holder: BaseViewHolder, item: ChangeConfig) {
        // The tip is formatted first and then hidden when give_money is null or blank, so options
        // without a bonus show no tip.
        holder.setText(R.id.tvMoney, item.money)
            .setText(R.id.tvTips, context.getString(R.string.charge_send_format, item.give_money))
            .setGone(R.id.tvTips,item.give_money.isNullOrBlank())
    }
}
