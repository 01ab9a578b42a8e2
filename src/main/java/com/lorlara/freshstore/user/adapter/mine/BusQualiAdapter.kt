/*
 * Shows each business-licence picture URL as one image.
 */
package com.lorlara.freshstore.user.adapter.mine

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorlara.freshstore.user.R
import com.lorlara.freshstore.user.databinding.ItemBusQualiListBinding
import com.lorlara.library.extension.loadImage

/** 营业资质: one image per business-licence picture URL. */
class BusQualiAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_bus_quali_list) {
    /**
     * Binds the item view each time a row is bound, then loads the URL into imgBus.
     */
    override fun convert(holder: BaseViewHolder, item: String) {
        ItemBusQualiListBinding.bind(holder.itemView).imgBus.loadImage(item)
    }
}
