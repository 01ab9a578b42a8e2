/*
 * Shows product comments page by page with the author, avatar, time, score, text and a picture
 * list. The diff callback lets the base adapter's diff-based list updates match old rows to new
 * ones. Because comments have no id, a row is matched by nickname and create time. Each holder
 * gets its picture adapter once at creation, and convert only feeds it the current comment's
 * images.
 */
package com.lorlara.freshstore.user.adapter.product

import android.widget.ImageView
import android.widget.RatingBar
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.lorlara.freshstore.user.R
import com.lorlara.freshstore.user.entity.home.CommentEntity
import com.lorlara.library.extension.loadRoundImage

/**
 * 商品评价列表: author, time, score, text and pictures of each comment.
 */
class CommentListAdapter :
    BaseQuickAdapter<CommentEntity, CommentViewHolder>(R.layout.item_comment), LoadMoreModule {

    init {
        setDiffCallback(object : DiffUtil.ItemCallback<CommentEntity>() {
            // Comments carry no id: the same author at the same time is the same comment.
            override fun areItemsTheSame(oldItem: CommentEntity, newItem: CommentEntity) =
                oldItem.nickname == newItem.nickname && oldItem.create_time == newItem.create_time

            // A row matched as the same is redrawn only when equality reports a change, so an
            // edited text or score still refreshes it.
            override fun areContentsTheSame(oldItem: CommentEntity, newItem: CommentEntity) =
                oldItem == newItem
        })
    }

    override fun convert(holder: CommentViewHolder, item: CommentEntity) {
        holder.setText(R.id.tvCommentName, item.nickname)
            .setText(R.id.tvCommentTime, item.create_time)
            .setText(R.id.tvCommentContent, item.content)
        holder.getView<ImageView>(R.id.ivAvatar).loadRoundImage(item.avatar, 10)
        // A missing score shows zero stars rather than the previous row's rating.
        holder.getView<RatingBar>(R.id.rating).rating = item.score ?: 0f
        // Rows are recycled between comments with and without pictures.
        holder.setGone(R.id.rvPicture, item.images.isNullOrEmpty())
        // The images go in as they are, without toMutableList; null clears the picture list of a
        // recycled row.
        holder.pictureAdapter.setNewInstance(item.images)
    }

    override fun onItemViewHolderCreated(viewHolder: CommentViewHolder, viewType: Int) {
        // Attached once per holder, so binding a row never replaces the picture adapter.
        viewHolder.getView<RecyclerView>(R.id.rvPicture).adapter = viewHolder.pictureAdapter
    }
}
