/*
 * Lists recipe ingredients as name and quantity pairs, separated by dividers.
 */
package com.lorlara.freshstore.user.adapter.home

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorlara.freshstore.user.R
import com.lorlara.freshstore.user.entity.recipe.MineEntity

class IngredientsAdapter :
    BaseQuickAdapter<MineEntity, BaseViewHolder>(R.layout.item_ingredients) {
    override fun convert(holder: BaseViewHolder, item: MineEntity) {
        // The divider is hidden on the last row. For example, with 3 items lastIndex is 2, so only
        // the row at adapterPosition 2 drops it.
        holder.setText(R.id.tvGoodsName, item.name)
            .setText(R.id.tvDosage, item.quantity)
            .setGone(R.id.divider, holder.adapterPosition >= data.lastIndex)
    }
}
