/*
 * Fills the picture grid of one comment: each String item is an image URL loaded into ivPicture
 * with rounded corners of radius 10 through the loadRoundImage extension.
 */
package com.lorlara.freshstore.user.adapter.product

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorlara.freshstore.user.R
import com.lorlara.library.extension.loadRoundImage

/**
 * 商品评论图片适配器
 */
class CommentPictureAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_comment_picture) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.getView<ImageView>(R.id.ivPicture)
            .loadRoundImage(item, 10)
    }
}
