/*
 * Shows one second-level recipe category in the sort list and opens that category's recipe list
 * when it is tapped. The node adapter sends nodes of item type 1 here. convert fills in the name
 * and a rounded image. onClick passes the category's id and name on to RecipeSecondaryActivity.
 */
package com.lorlara.freshstore.user.adapter.home

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorlara.freshstore.user.R
import com.lorlara.freshstore.user.entity.recipe.CookbookCategory
import com.lorlara.freshstore.user.ui.home.RecipeSecondaryActivity
import com.lorlara.library.extension.loadRoundImage

class RecipeItemProvider: BaseNodeProvider() {

    override val layoutId: Int = R.layout.item_recipes_item
    /**
     * This must equal the 1 that RecipesSortAdapter.getItemType returns for CookbookCategory
     * nodes, or those nodes find no provider.
     */
    override val itemViewType: Int = 1

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        // Any node that is not a CookbookCategory is left unbound instead of failing the cast.
        val data = item as? CookbookCategory ?: return
        helper.setText(R.id.tvSortName, data.name)
            .getView<ImageView>(R.id.ivGoods)
            .loadRoundImage(data.image, 10)
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        if (data !is CookbookCategory) {
            return
        }
        // The same type guard applies here, so taps on other node types do nothing.
        RecipeSecondaryActivity.open(context, data.id, data.name)
    }
}
