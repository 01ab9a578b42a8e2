/*
 * Binds category cells from item_home_cate_second. The binding matches HomeCateFirstAdapter: name
 * text plus an imgUrl cover loaded with radius 10.
 */
package com.lorlara.freshstore.user.adapter.home

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorlara.freshstore.user.R
import com.lorlara.freshstore.user.entity.home.HomeCate
import com.lorlara.library.extension.loadRoundImage

class HomeCateSecondAdapter : BaseQuickAdapter<HomeCate, BaseViewHolder>(R.layout.item_home_cate_second) {

    override fun convert(holder: BaseViewHolder, item: HomeCate) {
        holder.setText(R.id.tvCateName, item.cateName)
            .getView<ImageView>(R.id.ivCateCover).loadRoundImage(item.imgUrl, 10)
    }
}
