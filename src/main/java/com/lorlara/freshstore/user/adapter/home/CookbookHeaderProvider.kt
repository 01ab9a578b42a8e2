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
            // When name is null, setText is not called and the recycled view keeps its earlier
            // text.
            it.name?.let { name -> helper.setText(R.id.tvHeader, name) }
        }
    }
}
