/*
 * Binds each order product row: name, price and quantity through string formats, a rounded cover,
 * and optional tag labels chosen from tag_text and tag_type.
 */
package com.lorlara.freshstore.user.adapter.product

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorlara.freshstore.user.R
import com.lorlara.freshstore.user.entity.order.OrderPreviewProduct
import com.lorlara.library.extension.loadRoundImage

/**
 * 订单商品信息列表
 */
class OrderProductListAdapter :
    BaseQuickAdapter<OrderPreviewProduct, BaseViewHolder>(R.layout.item_order_product_list) {

    override fun convert(holder: BaseViewHolder, item: OrderPreviewProduct) {
        holder.setText(R.id.tvProductName, item.goods_name)
            .setText(R.id.tvProductPrice, context.getString(R.string.price_format, item.goods_price))
            .setText(R.id.tvProductNum, context.getString(R.string.num_format, item.total_num))
            .getView<ImageView>(R.id.ivProductCover)
            .loadRoundImage(item.image, 10)

        val text=holder.getView<TextView>(R.id.tv_no_tuihuo);
        // This hides the label only for null; the block at the end also hides an empty tag_text
        // and decides the final visibility.
        holder.setGone(R.id.tv_no_tuihuo, item.tag_text==null)

        // tag_type 1 shows tv_remaker with tag_value, tag_type 2 shows tv_batch with start_time,
        // and null or any other value hides both.
        holder.setGone(R.id.tv_remaker, item.tag_type==null||item.tag_type!!.toInt()!=1)
        holder.setGone(R.id.tv_batch, item.tag_type==null||item.tag_type!!.toInt()!=2)
        holder.setText(R.id.tv_remaker, item.tag_value)
        holder.setText(R.id.tv_batch, item.start_time)

        // The label is shown with tag_text only when it is non-empty, so "" ends up hidden just
        // like null.
        if (!item.tag_text.isNullOrEmpty()){
            text.visibility=View.VISIBLE;
            text.text=item.tag_text
        }else{
            text.visibility=View.GONE;
        }
    }

}
