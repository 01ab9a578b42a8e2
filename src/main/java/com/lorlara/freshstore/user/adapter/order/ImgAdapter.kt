/*
 * Shows a given list of image strings, loading each into its own image view with 10-unit rounded
 * corners.
 */
package com.lorlara.freshstore.user.adapter.order

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorlara.freshstore.user.R
import com.lorlara.library.extension.loadRoundImage

class ImgAdapter(data: MutableList<String>) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_img,data) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.getView<ImageView>(R.id.img).loadRoundImage(item, 10)
    }
}
