/*
 * Fills each evaluated-goods row with the goods picture and name and the comment's text, time,
 * score and pictures. The pictures go into a three-column grid. Its adapter is attached once for
 * each created holder in onItemViewHolderCreated, and convert refills it for every bound row.
 */
package com.lorlara.freshstore.user.adapter.order

import android.widget.ImageView
import android.widget.RatingBar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorlara.freshstore.user.R
import com.lorlara.freshstore.user.adapter.product.CommentViewHolder
import com.lorlara.freshstore.user.entity.order.LookPingJiaBean
import com.lorlara.library.extension.loadRoundImage

/**
 * 查看评价: the evaluated goods with the score, text, pictures and time of the evaluation.
 */
class OrderedEvaluatedAdapter :
    BaseQuickAdapter<LookPingJiaBean, CommentViewHolder>(R.layout.item_ordered_evaluated) {

    override fun convert(holder: CommentViewHolder, item: LookPingJiaBean) {
        holder.getView<ImageView>(R.id.ivGoods).loadRoundImage(item.goods.image, 10)
        holder.setText(R.id.tvGoodsName, item.goods.goods_name)
            .setText(R.id.tvCommentContent, item.comment.content)
            .setText(R.id.tvCommentTime, item.comment.create_time)
        // The score arrives as text. "4.5" gives 4.5 stars, while a blank or non-numeric score
        // gives 0 instead of throwing.
        holder.getView<RatingBar>(R.id.rating).rating = item.comment.score.toFloatOrNull() ?: 0f
        // Set in both directions on every bind, since a recycled row may have shown pictures
        // before.
        holder.setGone(R.id.rvPicture, item.comment.images.isNullOrEmpty())
        // toMutableList hands the picture adapter a new list; null images pass null.
        holder.pictureAdapter.setNewInstance(item.comment.images?.toMutableList())
    }

    override fun onItemViewHolderCreated(viewHolder: CommentViewHolder, viewType: Int) {
        // Runs once per holder, so convert only swaps data and never rebuilds the grid.
        viewHolder.getView<RecyclerView>(R.id.rvPicture).run {
            layoutManager = GridLayoutManager(context, 3)
            adapter = viewHolder.pictureAdapter
        }
    }
}
