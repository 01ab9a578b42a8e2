/*
 * Product rows with the base binding; quantity changes go through
 * HomePromotionNumberChangeListener.
 */
package com.lorlara.freshstore.user.adapter.home

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorlara.freshstore.user.R
import kotlin.jvm.internal.Ref

/**
 * 商品列表 (collected products, products of a category).
 */
class HomePromotionChildAdapter(
    numChange: (Int, Int, String?, String, Int) -> Boolean
) : ProductRowAdapter(R.layout.item_home_recommend, numChange) {

    /**
     * Created once per holder, with a fresh selectId box for that holder.
     */
    override fun numberListener(viewHolder: BaseViewHolder, selectId: Ref.ObjectRef<String>) =
        HomePromotionNumberChangeListener(this, viewHolder, selectId)
}
