/*
 * Lists AMap point-of-interest results as numbered address rows, each with a title and a combined
 * description.
 */
package com.lorlara.freshstore.user.adapter.location

import com.amap.api.services.core.PoiItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorlara.freshstore.user.R

class PoiAdapter : BaseQuickAdapter<PoiItem, BaseViewHolder>(R.layout.item_select_address) {

    override fun convert(holder: BaseViewHolder, item: PoiItem) {
        // Rows are numbered from 1, so position 0 shows "1". The description joins cityName,
        // adName and snippet with no separator, and a null field prints as "null".
        holder.setText(R.id.tvAddressIndicator, "${holder.adapterPosition + 1}")
            .setText(R.id.tvAddressName, item.title)
            .setText(R.id.tvAddressDesc, "${item.cityName}${item.adName}${item.snippet}")
    }
}
