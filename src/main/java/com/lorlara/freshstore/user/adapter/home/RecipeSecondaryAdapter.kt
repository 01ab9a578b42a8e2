/*
 * Lists recipes for one category with load-more paging and list diffing. Each row shows the image,
 * title, difficulty, duration, ingredients and the collect count. The collect count doubles as a
 * separately clickable toggle whose selected state comes from is_collect.
 */
package com.lorlara.freshstore.user.adapter.home

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorlara.freshstore.user.R
import com.lorlara.freshstore.user.entity.recipe.CookbookEntity
import com.lorlara.library.extension.loadRoundImage

class RecipeSecondaryAdapter: BaseQuickAdapter<CookbookEntity, BaseViewHolder>(R.layout.item_recipe_secondary), LoadMoreModule {

    init {
        setDiffCallback(RecipeDiffCallback())
        // Taps on the collect count arrive as child clicks, so the host can tell them apart from a
        // tap on the whole row.
        addChildClickViewIds(R.id.tvGiveNum)
    }

    override fun convert(holder: BaseViewHolder, item: CookbookEntity) {
        holder.getView<ImageView>(R.id.ivGoods).loadRoundImage(item.image, 10)
        // The divider is hidden from lastIndex on. With 5 items lastIndex is 4, so row 4 hides it
        // and rows 0 to 3 show it. A null collect count is passed to setText as null.
        holder.setText(R.id.tvTitle, item.name)
            .setText(R.id.tvLabel, item.difficulty)
            .setText(R.id.tvTime, item.duration)
            .setText(R.id.tvPractice, item.ingredients)
            .setText(R.id.tvGiveNum, item.collect?.toString())
            .setGone(R.id.divider, holder.adapterPosition >= data.lastIndex)

        // A null is_collect counts as not collected.
        holder.getView<TextView>(R.id.tvGiveNum).isSelected = item.is_collect == true
    }
}
