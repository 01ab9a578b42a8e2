/*
 * Shows a list of address type names and highlights one of them by setting the selected state on
 * its text view.
 */
package com.lorlara.freshstore.user.adapter.mine

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorlara.freshstore.user.R

class AddressTypeAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_address_type) {

    /**
     * Starts at -1, so no layout position matches and nothing is highlighted. A null value matches
     * no row either.
     */
    var sltPosition: Int? = -1

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tvTypeName, item)
        holder.getView<TextView>(R.id.tvTypeName).isSelected =
            holder.layoutPosition == sltPosition
    }

    /**
     * Redraws every row, so the old highlight clears and the new one appears.
     */
    fun updateUI(position:Int) {
        sltPosition = position
        notifyDataSetChanged()
    }

}
