/*
 * Lists ExpireGoods rows in the sold-out popup, showing each item's image, name and pay price in
 * item_good_sold_out_pop.
 */
package com.lorlara.freshstore.user.adapter.product

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorlara.freshstore.user.R
import com.lorlara.freshstore.user.entity.order.ExpireGoods
import com.lorlara.library.extension.loadImage

class GoodSoldOutPupAdapter(data: MutableList<ExpireGoods>? = null) :
    BaseQuickAdapter<ExpireGoods, BaseViewHolder>(R.layout.item_good_sold_out_pop, data) {
    override fun convert(holder: BaseViewHolder, item: ExpireGoods) {
        holder.getView<ImageView>(R.id.img_pub).loadImage(item.image)
        holder.setText(R.id.tv_name, item.goods_name)
        // pay_price is appended as-is after the yuan sign, with no number formatting here, so the
        // value must already be in display form.
        holder.setText(R.id.tv_price, "¥" + item.pay_price)
    }
}
