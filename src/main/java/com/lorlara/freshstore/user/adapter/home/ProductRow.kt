package com.lorlara.freshstore.user.adapter.home

import android.view.View
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorlara.freshstore.user.R
import com.lorlara.freshstore.user.entity.home.HomeDiscountProduct
import com.lorlara.library.extension.loadRoundImage
import com.lorlara.library.widget.number.AnimationNumberView
import com.lorlara.library.widget.number.OnNumberChangeListener
import kotlin.jvm.internal.Ref

/**
 * Fills a product row (cover, name, price, discount, labels in [labelsId], and the quantity
 * view) from [item]. A product without stock shows the restocking text instead of the quantity.
 * tag_type 0 caps the quantity at the stock; types 1 and 2 first ask for a remark or batch.
 */
internal fun BaseViewHolder.bindProductRow(item: HomeDiscountProduct, labelsId: Int = R.id.recLabel) {
    getView<ImageView>(R.id.ivProductCover).loadRoundImage(item.imgUrl, 10)
    setText(R.id.tvProductName, item.name)
    setText(R.id.tvProductPrice, itemView.context.getString(R.string.price_format, item.price))
    setText(R.id.tvDiscount, item.discount)
    setGone(R.id.tvDiscount, item.discount.isNullOrBlank())
    getViewOrNull<RecyclerView>(labelsId)?.run {
        if (layoutManager == null) {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        }
        // Gson may leave custom_tag null.
        @Suppress("SENSELESS_COMPARISON")
        adapter = LabelAdapter(if (item.custom_tag == null) null else item.custom_tag.toMutableList())
    }
    val soldOut = item.maxNum <= 0
    getViewOrNull<View>(R.id.tv_buhuo)?.isVisible = soldOut
    getView<AnimationNumberView>(R.id.number).run {
        isVisible = !soldOut
        val tagType = item.tag_type.toIntOrNull() ?: 0
        setPubType(tagType)
        // Remark/batch goods are capped by the chosen option in the popup; rows are recycled.
        setMaxNumber(if (tagType == 0) item.maxNum else Int.MAX_VALUE)
        setCurrentNumber(item.num)
    }
}

/**
 * A list of product rows in [layout] (see bindProductRow) that loads more. [numChange] gets the new
 * quantity, the operation type, the goods id, the chosen remark/batch id and tag_type; true lets the
 * change through. Each list hands its quantity views the listener that reads its callback's arguments.
 */
abstract class ProductRowAdapter(
    layout: Int,
    val numChange: (Int, Int, String?, String, Int) -> Boolean
) : BaseQuickAdapter<HomeDiscountProduct, BaseViewHolder>(layout), LoadMoreModule {

    init {
        setDiffCallback(ProductDiffCallback())
    }

    protected abstract fun numberListener(viewHolder: BaseViewHolder, selectId: Ref.ObjectRef<String>): OnNumberChangeListener

    override fun convert(holder: BaseViewHolder, item: HomeDiscountProduct) {
        holder.bindProductRow(item)
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        val selectId = Ref.ObjectRef<String>().apply { element = "" }
        viewHolder.getView<AnimationNumberView>(R.id.number).setCallback(numberListener(viewHolder, selectId))
    }
}
