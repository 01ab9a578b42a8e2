package com.lorlara.freshstore.user.adapter.product

import android.graphics.Color
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexboxLayout
import com.lorlara.freshstore.user.R
import com.lorlara.freshstore.user.databinding.ItemLabelBinding
import com.lorlara.freshstore.user.entity.home.HomeDiscountProduct
import com.lorlara.library.extension.loadRoundImage
import com.lorlara.library.widget.number.AnimationNumberView
import kotlin.jvm.internal.Ref

/**
 * 同款商品 on the product and flash-sale details. [numChange] gets the new quantity, the operation
 * type, the goods id, the chosen remark/batch id and tag_type; true lets the change through.
 */
class ProductSimilarAdapter(
    val numChange: (Int, Int, String?, String?, Int) -> Boolean
) : BaseQuickAdapter<HomeDiscountProduct, BaseViewHolder>(R.layout.item_product_similar) {

    override fun convert(holder: BaseViewHolder, item: HomeDiscountProduct) {
        holder.getView<ImageView>(R.id.ivCover).loadRoundImage(item.imgUrl, 10)
        holder.setText(R.id.tvProductName, item.name)
            .setText(R.id.tvProductPrice, context.getString(R.string.price_format, item.price))
        holder.getView<FlexboxLayout>(R.id.rvLabel).run {
            removeAllViews()
            // Gson may leave custom_tag null.
            @Suppress("SENSELESS_COMPARISON")
            if (item.custom_tag != null) item.custom_tag.forEach { tag ->
                addView(ItemLabelBinding.inflate(LayoutInflater.from(context), this, false).root.apply {
                    text = tag.custom_tag
                    // Only #RRGGBB colours are used, as in LabelAdapter.
                    if (tag.custom_tag_color.startsWith("#") && tag.custom_tag_color.trim().length == 7) {
                        setTextColor(Color.parseColor(tag.custom_tag_color.trim()))
                    }
                })
            }
        }
        holder.getView<AnimationNumberView>(R.id.number).run {
            isVisible = item.maxNum > 0
            val tagType = item.tag_type.toIntOrNull() ?: 0
            setPubType(tagType)
            // Remark/batch goods are capped by the chosen option in the popup; rows are recycled.
            setMaxNumber(if (tagType == 0) item.maxNum else Int.MAX_VALUE)
            setCurrentNumber(item.num)
        }
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        val selectId = Ref.ObjectRef<String?>().apply { element = "" }
        viewHolder.getView<AnimationNumberView>(R.id.number)
            .setCallback(ProductSimilarAdapterOnItemViewHolderCreated1(this, viewHolder, selectId))
    }
}
