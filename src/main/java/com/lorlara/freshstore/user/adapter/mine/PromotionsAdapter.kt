/*
 * Lists promotion messages with paging through LoadMoreModule and diff-based list updates. Each
 * row shows the activity name, send time, content and a rounded image, and a finished activity
 * also gets an end marker and a different name colour. DiffCallback decides which rows are the
 * same message and when a row must be rebound.
 */
package com.lorlara.freshstore.user.adapter.mine

import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorlara.freshstore.user.R
import com.lorlara.freshstore.user.entity.mine.ActivityMessage
import com.lorlara.library.extension.loadRoundImage

/**
 * 我的消息：促销信息
 */
class PromotionsAdapter : BaseQuickAdapter<ActivityMessage, BaseViewHolder>(
    R.layout.item_promotions
), LoadMoreModule {

    init {
        // Without this callback, diff-based updates could not match old and new messages.
        setDiffCallback(DiffCallback())
    }

    override fun convert(holder: BaseViewHolder, item: ActivityMessage) {
        // is_over is compared with true, so a null flag counts as still running: the end marker is
        // hidden and the name uses B20.
        holder.setText(R.id.tvActivityName, item.name).setText(R.id.tvTime, item.send_time)
            .setText(R.id.tvActivityContent, item.content)
            .setVisible(R.id.tvActivityEnd, item.is_over == true)
            .setTextColorRes(
                R.id.tvActivityName,
                if (item.is_over == true) R.color.BA2 else R.color.B20
            )
        holder.getView<ImageView>(R.id.ivAdvertising).loadRoundImage(item.image, 10)
    }

    private class DiffCallback : DiffUtil.ItemCallback<ActivityMessage>() {

        /**
         * A row is the same message only when both id and activity_id match, so a change in either
         * one makes it a new row.
         */
        override fun areItemsTheSame(oldItem: ActivityMessage, newItem: ActivityMessage): Boolean =
            oldItem.id == newItem.id && oldItem.activity_id == newItem.activity_id

        /**
         * A difference in any of these five fields rebinds the row, and other fields are ignored.
         */
        override fun areContentsTheSame(
            oldItem: ActivityMessage,
            newItem: ActivityMessage
        ): Boolean =
            oldItem.name == newItem.name && oldItem.is_over == newItem.is_over && oldItem.content == newItem.content && oldItem.image == newItem.image && oldItem.send_time == newItem.send_time
    }
}
