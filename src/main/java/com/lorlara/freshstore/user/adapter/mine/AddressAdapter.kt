/*
 * Fills address list rows with the consignee name, phone and full address, and marks the default
 * address with a label. Taps on the edit icon go through the adapter's child-click listener.
 */
package com.lorlara.freshstore.user.adapter.mine

import android.view.View
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorlara.freshstore.user.R
import com.lorlara.freshstore.user.entity.mine.AddressEntity

class AddressAdapter : BaseQuickAdapter<AddressEntity, BaseViewHolder>(R.layout.item_address_list) {
    init {
        // Registering ivEdit here is what lets an item-child click listener receive taps on the
        // edit icon.
        addChildClickViewIds(R.id.ivEdit)
    }

    override fun convert(holder: BaseViewHolder, item: AddressEntity) {
        holder.setText(R.id.tvConsigneeName, item.name)
            .setText(R.id.tvConsigneeMobile, item.phone)
            .setText(R.id.tvConsigneeAddress, item.full_address)
        // Any value other than 1, including 0, hides the default label.
        holder.getView<View>(R.id.tvLabelDefault).isVisible = item.is_default == 1
    }
}
