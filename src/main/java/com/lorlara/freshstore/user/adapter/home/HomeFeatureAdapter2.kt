/*
 * Product rows without a label list, with desc shown as a subtitle; quantity changes go through
 * HomeFeatureTwoNumberChangeListener.
 */
package com.lorlara.freshstore.user.adapter.home

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorlara.freshstore.user.R
import com.lorlara.freshstore.user.entity.home.HomeDiscountProduct
import kotlin.jvm.internal.Ref

/**
 * 商品列表 (today's actions and topic goods).
 */
class HomeFeatureAdapter2(
    numChange: (Int, Int, String?, String, Int) -> Boolean
) : ProductRowAdapter(R.layout.item_home_featured2, numChange) {

    /**
     * Uses the default labels id, which the helper skips when the layout has no such view, and
     * shows desc in tv_min_title.
     */
    override fun convert(holder: BaseViewHolder, item: HomeDiscountProduct) {
        holder.bindProductRow(item)
        holder.setText(R.id.tv_min_title, item.desc)
    }

    /**
     * Built once per holder, with that holder's own selectId box.
     */
    override fun numberListener(viewHolder: BaseViewHolder, selectId: Ref.ObjectRef<String>) =
        HomeFeatureTwoNumberChangeListener(this, viewHolder, selectId)
}
