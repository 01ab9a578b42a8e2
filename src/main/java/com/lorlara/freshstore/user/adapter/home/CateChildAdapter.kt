/*
 * Shows child categories as a mix of normal tiles and an "all" entry, picking the layout from each
 * entity's item type.
 */
package com.lorlara.freshstore.user.adapter.home

import android.widget.ImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorlara.freshstore.user.R
import com.lorlara.freshstore.user.entity.home.CateChildEntity
import com.lorlara.library.extension.loadRoundImage

const val CATE_TYPE_NORMAL = 0
const val CATE_TYPE_ALL = 1

class CateChildAdapter :
    BaseMultiItemQuickAdapter<CateChildEntity, BaseViewHolder>() {
    init {
        addItemType(CATE_TYPE_NORMAL, R.layout.item_cate_child)
        addItemType(CATE_TYPE_ALL, R.layout.item_cate_all)
    }

    override fun convert(holder: BaseViewHolder, item: CateChildEntity) {
        holder.setText(R.id.tvCateName, item.category_name)
        // The cover is loaded only for normal tiles, with a corner-radius argument of 10. "All"
        // tiles show just the name.
        if (holder.itemViewType == CATE_TYPE_NORMAL)
            holder.getView<ImageView>(R.id.ivCateCover).loadRoundImage(item.category_pic, 10)
    }
}
