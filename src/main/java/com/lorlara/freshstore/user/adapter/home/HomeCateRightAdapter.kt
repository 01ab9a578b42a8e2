/*
 * Fills rows through the shared product-row binding, with labels in recLableList and a spec line,
 * and sends quantity changes through CateNumberChangeListener.
 */
package com.lorlara.freshstore.user.adapter.home

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorlara.freshstore.user.R
import com.lorlara.freshstore.user.entity.home.HomeDiscountProduct
import kotlin.jvm.internal.Ref

/**
 * Products of the selected second-level category (HomeCateActivity's right list).
 */
class HomeCateRightAdapter(
    numChange: (Int, Int, String?, String, Int) -> Boolean
) : ProductRowAdapter(R.layout.item_rv_cate_child_v2, numChange) {

    /**
     * Replaces the base convert so the labels go into R.id.recLableList instead of the default
     * R.id.recLabel, and adds the spec text from desc.
     */
    override fun convert(holder: BaseViewHolder, item: HomeDiscountProduct) {
        holder.bindProductRow(item, R.id.recLableList)
        holder.setText(R.id.tvProductSpec, item.desc)
    }

    /**
     * Called once per holder, at creation, with that holder's own selectId box.
     */
    override fun numberListener(viewHolder: BaseViewHolder, selectId: Ref.ObjectRef<String>) =
        CateNumberChangeListener(this, viewHolder, selectId)
}
