/*
 * Lists input-tip suggestions from AMap search, showing each tip's name with its address beneath
 * it.
 */
package com.lorlara.freshstore.user.adapter.location

import com.amap.api.services.help.Tip
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorlara.freshstore.user.R

class LocationAddressAdapter : BaseQuickAdapter<Tip, BaseViewHolder>(R.layout.item_select_location_tips) {

    override fun convert(holder: BaseViewHolder, item: Tip) {
        // Each row shows only two of the Tip's fields.
        holder.setText(R.id.tvAddressName, item.name)
            .setText(R.id.tvAddressDesc, item.address)
    }
}
