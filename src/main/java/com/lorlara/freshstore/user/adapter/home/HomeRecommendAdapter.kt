package com.lorlara.freshstore.user.adapter.home

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorlara.freshstore.user.R
import com.lorlara.freshstore.user.entity.home.HomeDiscountProduct
import com.lorlara.library.widget.number.AnimationNumberView
import kotlin.jvm.internal.Ref

/**
 * 推荐商品 (recommend tabs and search results). [numChange] gets the new quantity, the operation type, the goods id, the chosen
 * remark/batch id and tag_type; true lets the change through.
 */
class HomeRecommendAdapter(
    val numChange: (Int, Int, String?, String, Int) -> Boolean
) : BaseQuickAdapter<HomeDiscountProduct, BaseViewHolder>(R.layout.item_home_recommend),
    LoadMoreModule {

    init {
        setDiffCallback(ProductDiffCallback())
    }

    override fun convert(holder: BaseViewHolder, item: HomeDiscountProduct) {
        holder.bindProductRow(item)
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        val selectId = Ref.ObjectRef<String>().apply { element = "" }
        viewHolder.getView<AnimationNumberView>(R.id.number)
            .setCallback(HomeRecommendNumberChangeListener(this, viewHolder, selectId))
    }
}
