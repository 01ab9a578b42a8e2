/*
 * Binds recipe cards showing an image, name, difficulty, duration and collect count. It uses
 * load-more paging and diff-based updates.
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

class RecipeAdapter : BaseQuickAdapter<CookbookEntity, BaseViewHolder>(R.layout.item_recipe),
    LoadMoreModule {
    init {
        // Lets the adapter compare old and new lists item by item when new data is set through the
        // diff API, instead of rebinding everything.
        setDiffCallback(RecipeDiffCallback())
        // Taps on the collect count reach the host's child-click listener, which can toggle the
        // collection.
        addChildClickViewIds(R.id.tvGiveNum)
    }

    override fun convert(holder: BaseViewHolder, item: CookbookEntity) {
        holder.getView<ImageView>(R.id.ivGoods).loadRoundImage(item.image, 10)
        holder.setText(R.id.tvGoodsName, item.name)
            .setText(R.id.tvLabel, item.difficulty)
            .setText(R.id.tvTime, item.duration)
            .setText(R.id.tvGiveNum, item.collect?.toString())
            .getView<TextView>(R.id.tvGiveNum).run {
                // The selected state drives the collected look. A null is_collect is shown as not
                // collected.
                isSelected = item.is_collect ?: false
            }

    }
}
