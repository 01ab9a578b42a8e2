/*
 * Shows custom tags as bordered text, coloured by each tag's own colour string.
 */
package com.lorlara.freshstore.user.adapter.home

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorlara.freshstore.user.R
import com.lorlara.freshstore.user.entity.home.CustomTag
import com.lorlara.freshstore.user.view.BorderTextView

class LabelAdapter(data: MutableList<CustomTag>? = null) :
    BaseQuickAdapter<CustomTag, BaseViewHolder>(R.layout.item_home_liske_hotkey, data) {
    override fun convert(holder: BaseViewHolder, item: CustomTag) {
        holder.getView<BorderTextView>(R.id.tv_line).run {
            text = item.custom_tag
            // 仅接受 #RRGGBB 形式的颜色
            if (item.custom_tag_color.startsWith("#") && item.custom_tag_color.trim().length == 7) {
                setTextColor(Color.parseColor(item.custom_tag_color.trim()))
            } else {
                setTextColor(Color.parseColor("#000000"))
            }
        }
    }
}
