package com.lorlara.freshstore.user.adapter.mine

import androidx.recyclerview.widget.DiffUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorlara.freshstore.user.R
import com.lorlara.freshstore.user.entity.mine.OrderMessage

/**
 * 我的资产消息: title, text and time of each message.
 */
class OrderMessageAdapter : BaseQuickAdapter<OrderMessage, BaseViewHolder>(R.layout.item_message),
    LoadMoreModule {

    init {
        setDiffCallback(object : DiffUtil.ItemCallback<OrderMessage>() {
            // The messages carry no id: the same title at the same time is the same message.
            override fun areItemsTheSame(oldItem: OrderMessage, newItem: OrderMessage) =
                oldItem.name == newItem.name && oldItem.create_time == newItem.create_time

            override fun areContentsTheSame(oldItem: OrderMessage, newItem: OrderMessage) =
                oldItem == newItem
        })
    }

    override fun convert(holder: BaseViewHolder, item: OrderMessage) {
        holder.setText(R.id.tvMessageTitle, item.name)
            .setText(R.id.tvMessageContent, item.content)
            .setText(R.id.tvMessageTime, item.create_time)
    }
}
