/*
 * Shows the products of an order preview as cover images only, each loaded into ivCover with a
 * corner radius of 6; no text fields are bound.
 */
package com.lorlara.freshstore.user.adapter.product

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorlara.freshstore.user.R
import com.lorlara.freshstore.user.entity.order.OrderPreviewProduct
import com.lorlara.library.extension.loadRoundImage

/**
 * 下单商品信息列表
 */
class OrderPreviewProductAdapter :
    BaseQuickAdapter<OrderPreviewProduct, BaseViewHolder>(R.layout.item_order_preview_product) {
    override fun convert(holder: BaseViewHolder, item: OrderPreviewProduct) {
        holder.getView<ImageView>(R.id.ivCover)
            .loadRoundImage(item.image, 6)
    }

}
