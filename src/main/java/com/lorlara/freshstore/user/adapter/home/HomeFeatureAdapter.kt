/*
 * Featured product rows, using the base row binding unchanged; quantity changes go through
 * HomeFeatureNumberChangeListener.
 */
package com.lorlara.freshstore.user.adapter.home

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorlara.freshstore.user.R
import kotlin.jvm.internal.Ref

/**
 * 精选商品 (the featured tab, below a banner header).
 */
class HomeFeatureAdapter(
    numChange: (Int, Int, String?, String, Int) -> Boolean
) : ProductRowAdapter(R.layout.item_home_featured, numChange) {

    /**
     * Each new holder gets its own listener, together with its own selectId box.
     */
    override fun numberListener(viewHolder: BaseViewHolder, selectId: Ref.ObjectRef<String>) =
        HomeFeatureNumberChangeListener(this, viewHolder, selectId)
}
