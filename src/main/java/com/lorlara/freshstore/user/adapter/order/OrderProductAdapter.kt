/*
 * Binds each product of an order preview to a row showing its name, its total quantity formatted
 * through the num_format string and its image with rounded corners; it holds no state beyond the
 * base adapter's list.
 */
package com.lorlara.freshstore.user.adapter.order

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorlara.freshstore.user.R
import com.lorlara.freshstore.user.entity.order.OrderPreviewProduct
import com.lorlara.library.extension.loadRoundImage

class OrderProductAdapter :
    BaseQuickAdapter<OrderPreviewProduct, BaseViewHolder>(R.layout.item_order_goods) {

    override fun convert(holder: BaseViewHolder, item: OrderPreviewProduct) {
        holder.setText(R.id.tvGoodsName, item.goods_name)
            .setText(R.id.tvGoodsNumber, context.getString(R.string.num_format, item.total_num))
            .getView<ImageView>(R.id.ivGoodsAvatar).loadRoundImage(item.image)
    }
}
