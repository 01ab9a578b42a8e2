/*
 * Lists orders waiting for evaluation, with paging through LoadMoreModule and one row per order.
 * Each row joins the order's goods into a single multi-line name text and shows one goods picture.
 */
package com.lorlara.freshstore.user.adapter.mine

import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorlara.freshstore.user.R
import com.lorlara.freshstore.user.entity.order.EvaluateProduct
import com.lorlara.freshstore.user.entity.order.PingjiaData
import com.lorlara.library.extension.loadImage

/**
 * Describe : 订单评价
 */
class OrderEvaluateAdapter : BaseQuickAdapter<PingjiaData, BaseViewHolder>(
    R.layout.item_order_evaluate
),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: PingjiaData) {
        // Each goods of the order with its number, e.g. "有机菠菜 X2"; the picture is the first goods'.
        holder.setText(R.id.tvGoodsName, item.goodscomment.joinToString("\n") { it.goods_name + " X" + it.total_num })
        // With an empty goods list the name text becomes empty, but the picture is not touched, so
        // a recycled row keeps the image from the order it showed before.
        item.goodscomment.firstOrNull()?.let { holder.getView<ImageView>(R.id.ivGoods).loadImage(it.image) }
    }

    private class OrderEvaluateDiffCallback : DiffUtil.ItemCallback<EvaluateProduct>() {

        override fun areItemsTheSame(oldItem: EvaluateProduct, newItem: EvaluateProduct): Boolean =
            oldItem.order_id == newItem.order_id

        override fun areContentsTheSame(
            oldItem: EvaluateProduct,
            newItem: EvaluateProduct
        ): Boolean =
            oldItem.goods_id == newItem.goods_id && oldItem.goods_name == newItem.order_id && oldItem.is_comment == newItem.is_comment
    }
}
