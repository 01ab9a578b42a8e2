/*
 * Binds flash-sale items to rows with a cover image, a stock progress bar, a name, prices and a
 * buy button. The button's label and background depend on remaining stock. The adapter also
 * supports load-more paging.
 */
package com.lorlara.freshstore.user.adapter.home

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorlara.freshstore.user.R
import com.lorlara.freshstore.user.entity.home.SharpListsEntity
import com.lorlara.freshstore.user.view.SaleProgressView
import com.lorlara.library.extension.loadRoundImage

/**
 * 限时特卖
 */
class HomeTimeLimitAdapter :
    BaseQuickAdapter<SharpListsEntity, BaseViewHolder>(R.layout.item_home_time_limit),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: SharpListsEntity) {
        holder.getView<ImageView>(R.id.ivProductCover)
            .loadRoundImage(item.image, 10)
        // The total is fixed at 100 and surplus_num is passed as the current count, for example 30
        // becomes 30 against 100.
        holder.getView<SaleProgressView>(R.id.pvSale)
            .setTotalAndCurrentCount(100, item.surplus_num)
        holder.setText(R.id.tvProductName, item.goods_name)
        holder.setText(R.id.tvProductMarketPrice, item.line_price)
        // The strike-through flag is set on the market-price paint at every bind, so recycled rows
        // keep it as well.
        holder.getView<TextView>(R.id.tvProductMarketPrice).paint.isStrikeThruText = true
        holder.setText(R.id.tvProductPrice, item.goods_price)
        holder.setText(R.id.tvSubTitle, item.subtitle)
        // Only a surplus_num of exactly 0 shows the sold-out label and the grey f2f2 background.
        // Every other value, negatives included, shows the grab-now label on the a6b620
        // background.
        holder.setText(R.id.tvOver, if (item.surplus_num == 0) "已抢光" else "立即抢")
        holder.setBackgroundResource(
            R.id.tvOver, if (item.surplus_num == 0)
                R.drawable.bg_circular_btn_f2f2
            else R.drawable.bg_circular_btn_a6b620
        )
    }
}
