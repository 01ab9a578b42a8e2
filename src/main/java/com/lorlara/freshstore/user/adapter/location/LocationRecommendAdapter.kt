/*
 * Lists nearby AMap points of interest by title, with a divider between rows.
 */
package com.lorlara.freshstore.user.adapter.location

import com.amap.api.services.core.PoiItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorlara.freshstore.user.R

class LocationRecommendAdapter: BaseQuickAdapter<PoiItem, BaseViewHolder>(R.layout.item_location_request) {

    override fun convert(holder: BaseViewHolder, item: PoiItem) {
        // The divider is hidden from lastIndex on, so only the final row lacks one.
        holder.setText(R.id.tvLocation, item.title)
            .setGone(R.id.divider, holder.adapterPosition >= data.lastIndex)
    }
}
