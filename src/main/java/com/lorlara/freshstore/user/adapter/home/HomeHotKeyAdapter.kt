/*
 * Shows each hot search word as a chip; the chip text comes from the word's name.
 */
package com.lorlara.freshstore.user.adapter.home

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorlara.freshstore.user.R
import com.lorlara.freshstore.user.databinding.ItemHomeKeyBinding
import com.lorlara.freshstore.user.entity.login.HotSearchKey

/** 热门搜索: one chip per hot search word. */
class HomeHotKeyAdapter : BaseQuickAdapter<HotSearchKey, BaseViewHolder>(R.layout.item_home_key) {
    /**
     * Binds the recycled item view each time a row is bound, and writes only the name into the
     * label.
     */
    override fun convert(holder: BaseViewHolder, item: HotSearchKey) {
        ItemHomeKeyBinding.bind(holder.itemView).tvLabel.text = item.name
    }
}
