/*
 * Binds product comments with name, content, a rounded avatar and a nested picture list. Each
 * CommentViewHolder's picture adapter is attached to rvPicture once, when the holder is created,
 * and is only refilled on each bind. A tap on a picture sends the whole image list and the tapped
 * index to the listener, if one is set.
 */
package com.lorlara.freshstore.user.adapter.product

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorlara.freshstore.user.R
import com.lorlara.freshstore.user.entity.home.ProductComment
import com.lorlara.library.extension.loadRoundImage

/**
 * 商品评论列表
 */
class ProductCommentAdapter :
    BaseQuickAdapter<ProductComment, CommentViewHolder>(R.layout.item_product_comment) {

    var mProductCommentListener: ProductCommentListener? = null

    override fun convert(holder: CommentViewHolder, item: ProductComment) {
        holder.setText(R.id.tvCommentName, item.name)
            .setText(R.id.tvCommentContent, item.content)
            .getView<ImageView>(R.id.ivAvatar)
            .loadRoundImage(item.avatar, 10)


        // Null or empty images hide the picture list, as for a text-only comment.
        if (item.images.isNullOrEmpty()) {
            holder.setGone(R.id.rvPicture, true)
        } else {
            holder.setVisible(R.id.rvPicture, true)
            // The click listener is replaced on every bind so it captures this item's images, not
            // those of a row the holder showed before.
            holder.pictureAdapter.setNewInstance(item.images)
            holder.pictureAdapter.setOnItemClickListener { _, _, i ->
                mProductCommentListener?.onProductCommentListener(item.images!!, i)
            }
        }
    }

    interface ProductCommentListener {
        fun onProductCommentListener(images: List<String>, position: Int)
    }

    fun setProductCommentListener(productCommentListener: ProductCommentListener) {
        this.mProductCommentListener = productCommentListener
    }

    override fun onItemViewHolderCreated(viewHolder: CommentViewHolder, viewType: Int) {
        viewHolder.getView<RecyclerView>(R.id.rvPicture).adapter = viewHolder.pictureAdapter
    }
}
