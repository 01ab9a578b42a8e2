/*
 * Shows the open cities as a simple name list with an indicator between rows.
 */
package com.lorlara.freshstore.user.adapter.location

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorlara.freshstore.user.R
import com.lorlara.freshstore.user.entity.login.OpenCityEntity

class LocationAdapter : BaseQuickAdapter<OpenCityEntity, BaseViewHolder>(R.layout.item_select_address_city) {

    override fun convert(holder: BaseViewHolder, item: OpenCityEntity) {
        // The indicator is shown on every row except the last. setVisible hides it as invisible,
        // so the row keeps the space it would take.
        holder.setText(R.id.tvName, item.name)
            .setVisible(R.id.viewIndicator, holder.adapterPosition < data.lastIndex)

    }
}
