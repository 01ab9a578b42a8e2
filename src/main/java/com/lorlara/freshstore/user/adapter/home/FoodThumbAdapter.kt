/*
 * Shows product images as circular thumbnails. It drops the end margin of the last item only.
 */
package com.lorlara.freshstore.user.adapter.home

import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorlara.freshstore.user.R
import com.lorlara.freshstore.user.entity.home.HomeDiscountProduct
import com.lorlara.library.extension.loadCircleImage

class FoodThumbAdapter : BaseQuickAdapter<HomeDiscountProduct, BaseViewHolder>(R.layout.item_food_thumb) {

    override fun convert(holder: BaseViewHolder, item: HomeDiscountProduct) {
        val params = holder.itemView.layoutParams as ViewGroup.MarginLayoutParams
        // The original marginEnd is cached in the view tag on first bind. A recycled view that was
        // zeroed as the last item can then get it back.
        val defaultMarginEnd = holder.itemView.getTag(R.id.ivThumb) as? Int
            ?: params.marginEnd.also { holder.itemView.setTag(R.id.ivThumb, it) }
        // With 5 items, only position 4 gets 0.
        params.marginEnd = if (holder.adapterPosition >= data.lastIndex) 0 else defaultMarginEnd
        holder.getView<ImageView>(R.id.ivThumb).loadCircleImage(item.imgUrl, 1, ContextCompat.getColor(context, R.color.GRA6))
    }


}
