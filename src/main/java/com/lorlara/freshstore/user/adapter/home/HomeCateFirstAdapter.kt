/*
 * Binds category cells from item_cate_child, with name and a cover rounded to 10. setText returns
 * the holder, so the chain can fetch the image view from it.
 */
package com.lorlara.freshstore.user.adapter.home

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorlara.freshstore.user.R
import com.lorlara.freshstore.user.entity.home.HomeCate
import com.lorlara.library.extension.loadRoundImage

class HomeCateFirstAdapter :
    BaseQuickAdapter<HomeCate, BaseViewHolder>(R.layout.item_cate_child) {

    override fun convert(holder: BaseViewHolder, item: HomeCate) {
        holder.setText(R.id.tvCateName, item.cateName)
            .getView<ImageView>(R.id.ivCateCover)
            .loadRoundImage(item.imgUrl, 10)
    }
}
