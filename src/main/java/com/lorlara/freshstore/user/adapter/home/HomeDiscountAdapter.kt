/*
 * Binds discounted product cards with name, price formatted through price_format, and a cover
 * loaded into ivProductCover with radius 10. Every field is set on each bind, so a recycled holder
 * shows only the current item's text and image.
 */
package com.lorlara.freshstore.user.adapter.home

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorlara.freshstore.user.R
import com.lorlara.freshstore.user.entity.home.HomeDiscountProduct
import com.lorlara.library.extension.loadRoundImage

class HomeDiscountAdapter :
    BaseQuickAdapter<HomeDiscountProduct, BaseViewHolder>(R.layout.item_discount_product) {

    override fun convert(holder: BaseViewHolder, item: HomeDiscountProduct) {
        holder.setText(R.id.tvProductName, item.name)
            .setText(R.id.tvProductPrice, context.getString(R.string.price_format, item.price))
            .getView<ImageView>(R.id.ivProductCover)
            .loadRoundImage(item.imgUrl, 10)

    }
}
