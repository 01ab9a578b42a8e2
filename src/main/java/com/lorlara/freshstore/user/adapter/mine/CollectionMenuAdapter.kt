/*
 * Lists collected recipes with load-more support, binding the duration, name, ingredients,
 * difficulty label and a rounded image for each row. Updates are diffed by recipe id.
 */
package com.lorlara.freshstore.user.adapter.mine

import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorlara.freshstore.user.R
import com.lorlara.freshstore.user.entity.recipe.CookbookEntity
import com.lorlara.library.extension.loadRoundImage

class CollectionMenuAdapter : BaseQuickAdapter<CookbookEntity, BaseViewHolder>(R.layout.item_collection_menu),
    LoadMoreModule {

    init {
        setDiffCallback(CollectionDiffCallback())
    }

    override fun convert(holder: BaseViewHolder, item: CookbookEntity) {
        holder.setText(R.id.tvDuration, item.duration)
            .setText(R.id.tvGoodsName, item.name)
            .setText(R.id.tvPractice, item.ingredients)
            .setText(R.id.tvLabel, item.difficulty)
        holder.getView<ImageView>(R.id.ivGoods).loadRoundImage(item.image, 10)
    }

     /**
      * Rows are matched by id. A matched row is rebound when any of name, image, collect,
      * difficulty, duration or ingredients differs. collect is compared even though this row does
      * not display it, so toggling it alone still counts as a content change.
      */
     class CollectionDiffCallback : DiffUtil.ItemCallback<CookbookEntity>() {
        override fun areItemsTheSame(oldItem: CookbookEntity, newItem: CookbookEntity): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: CookbookEntity, newItem: CookbookEntity): Boolean {
            return oldItem.name == newItem.name
                    && oldItem.image == newItem.image
                    && oldItem.collect == newItem.collect
                    && oldItem.difficulty == newItem.difficulty
                    && oldItem.duration == newItem.duration
                    && oldItem.ingredients == newItem.ingredients
        }

    }
}
