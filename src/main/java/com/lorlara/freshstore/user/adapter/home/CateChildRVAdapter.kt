/*
 * Draws the sort tabs. Each tab shows its name plus an icon and text colour chosen by its state.
 */
package com.lorlara.freshstore.user.adapter.home

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorlara.freshstore.user.R
import com.lorlara.freshstore.user.entity.home.CateChildRVData
import com.lorlara.library.extension.loadImage

class CateChildRVAdapter(data: MutableList<CateChildRVData>? = null) :
    BaseQuickAdapter<CateChildRVData, BaseViewHolder>(R.layout.item_sort_rec_tab, data) {
    override fun convert(holder: BaseViewHolder, item: CateChildRVData) {
        holder.setText(R.id.tv_name, item.name)
        val img_state_item: ImageView = holder.getView(R.id.img_state_item)
        // Binding also writes sort_asc back into the item: state 0 clears it, 1 sets "asc" and 2
        // sets "desc", so the data list carries the order last drawn. Any other state leaves the
        // icon, the colour and sort_asc as they were, even on a recycled row.
        when (item.state) {
            0 -> {
                img_state_item.loadImage(R.mipmap.sort_normal)
                item.sort_asc = ""
                holder.getView<TextView>(R.id.tv_name)
                    .setTextColor(Color.parseColor("#202020"))
            }
            // States 1 and 2 share the highlight colour and differ only in icon and sort_asc.
            1 -> {
                img_state_item.loadImage(R.drawable.sort_desc)
                item.sort_asc = "asc"
                holder.getView<TextView>(R.id.tv_name)
                    .setTextColor(Color.parseColor("#8EC550"))
            }
            2 -> {
                img_state_item.loadImage(R.drawable.sort_asc)
                item.sort_asc = "desc"
                holder.getView<TextView>(R.id.tv_name)
                    .setTextColor(Color.parseColor("#8EC550"))
            }
        }
    }
}
