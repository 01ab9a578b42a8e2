package com.lorlara.freshstore.user.adapter.home

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorlara.freshstore.user.R
import com.lorlara.freshstore.user.entity.recipe.MineEntity

class CookbookHeaderProvider : BaseNodeProvider() {
    /**
     * View type 0 separates the header from product rows.
     */
    override val itemViewType: Int
        get() = 0
    override val layoutId: Int
        get() = R.layout.item_cookbook_header

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        (item as? MineEntity)?.let {
            // When name is null, the text is cleared so a recycled view does not keep its earlier
            // text.
            helper.setText(R.id.tvHeader, it.name ?: "")
        }
    }
}
