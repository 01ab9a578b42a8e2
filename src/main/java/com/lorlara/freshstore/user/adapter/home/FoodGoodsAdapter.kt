/*
 * Binds food product cards with name, formatted price, a pocket count badge and an image rounded
 * to 10. ivPocket is a child click target.
 */
package com.lorlara.freshstore.user.adapter.home

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorlara.freshstore.user.R
import com.lorlara.freshstore.user.entity.home.HomeDiscountProduct
import com.lorlara.library.extension.loadRoundImage

class FoodGoodsAdapter :
    BaseQuickAdapter<HomeDiscountProduct, BaseViewHolder>(R.layout.item_food_goods) {

    init {
        addChildClickViewIds(R.id.ivPocket)
    }

    override fun convert(holder: BaseViewHolder, item: HomeDiscountProduct) {
        holder.setText(R.id.tvGoodsName, item.name)
            .setText(R.id.tvPrice, context.getString(R.string.price_format, item.price))
        val num = item.num
        // The text is always set, but the badge is hidden when num is zero or below. For example,
        // num 3 shows "3" and num 0 hides it.
        holder.setText(R.id.tvPocketNum, num.toString())
            .setGone(R.id.tvPocketNum, num <= 0)

        val ivGoods = holder.getView<ImageView>(R.id.ivGoods)
        ivGoods.loadRoundImage(item.imgUrl, 10)
    }

}
