/*
 * Binds the header node of the recipe category tree, showing the category name and a hot icon for
 * categories without an id.
 */
package com.lorlara.freshstore.user.adapter.home

import android.widget.TextView
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorlara.freshstore.user.R
import com.lorlara.freshstore.user.entity.recipe.CookbookCategoryList

class RecipeHeaderProvider : BaseNodeProvider() {
    /**
     * This viewType must match the type the node adapter assigns to CookbookCategoryList nodes, or
     * headers will not use this provider.
     */
    override val itemViewType: Int = 0
    override val layoutId: Int = R.layout.item_recipe_header

    /**
     * Nodes that are not CookbookCategoryList are left unbound. A null or blank id puts the hot
     * mipmap at the end of the header, and any other id clears it, which also resets recycled
     * views.
     */
    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        (item as? CookbookCategoryList)?.let { list ->
            helper.setText(R.id.tvHeader, list.name)
                .getView<TextView>(R.id.tvHeader)
                .setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    if (list.id.isNullOrBlank()) R.mipmap.hot else 0,
                    0
                )
        }
    }
}
