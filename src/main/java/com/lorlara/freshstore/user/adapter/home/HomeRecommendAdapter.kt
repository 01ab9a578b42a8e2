/*
 * Recommended product rows with the base binding; quantity changes go through
 * HomeRecommendNumberChangeListener.
 */
package com.lorlara.freshstore.user.adapter.home

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorlara.freshstore.user.R
import kotlin.jvm.internal.Ref

/**
 * 推荐商品 (recommend tabs and search results).
 */
class HomeRecommendAdapter(
    numChange: (Int, Int, String?, String, Int) -> Boolean
) : ProductRowAdapter(R.layout.item_home_recommend, numChange) {

    /**
     * Created once per holder, with its own selectId box.
     */
    override fun numberListener(viewHolder: BaseViewHolder, selectId: Ref.ObjectRef<String>) =
        HomeRecommendNumberChangeListener(this, viewHolder, selectId)
}
