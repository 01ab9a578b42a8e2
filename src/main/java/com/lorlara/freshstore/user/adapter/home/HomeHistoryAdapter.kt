/*
 * Shows each earlier search key as a chip, one string per row.
 */
package com.lorlara.freshstore.user.adapter.home

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorlara.freshstore.user.R
import com.lorlara.freshstore.user.databinding.ItemHomeHistoryBinding

/** 搜索历史: one chip per earlier search key. */
class HomeHistoryAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_home_history) {
    /**
     * Binds the item view each time a row is bound and sets the chip text to the raw key.
     */
    override fun convert(holder: BaseViewHolder, item: String) {
        ItemHomeHistoryBinding.bind(holder.itemView).tvLabel.text = item
    }
}
