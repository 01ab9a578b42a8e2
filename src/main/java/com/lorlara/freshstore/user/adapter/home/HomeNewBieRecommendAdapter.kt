/*
 * New-user product rows with the base binding; quantity changes go through
 * HomeNewBieNumberChangeListener.
 */
package com.lorlara.freshstore.user.adapter.home

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorlara.freshstore.user.R
import kotlin.jvm.internal.Ref

/**
 * 新人专享商品.
 */
class HomeNewBieRecommendAdapter(
    numChange: (Int, Int, String?, String, Int) -> Boolean
) : ProductRowAdapter(R.layout.item_home_recommend, numChange) {

    /**
     * Created per holder with its own selectId box.
     */
    override fun numberListener(viewHolder: BaseViewHolder, selectId: Ref.ObjectRef<String>) =
        HomeNewBieNumberChangeListener(this, viewHolder, selectId)
}
