/*
 * Lists reminders as filled-in text and time, and diffs them the same way the delivery-message
 * list does.
 */
package com.lorlara.freshstore.user.adapter.mine

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorlara.freshstore.user.R
import com.lorlara.freshstore.user.entity.mine.DeliveryMessage

/**
 * 到货提醒: the filled-in text and the time of each reminder.
 */
class ArrivalReminderAdapter :
    BaseQuickAdapter<DeliveryMessage, BaseViewHolder>(R.layout.item_arrival_reminder),
    LoadMoreModule {

    /**
     * Rows match by id and are redrawn when the message data class differs.
     */
    init {
        setDiffCallback(DeliveryMessageDiffCallback())
    }

    /**
     * The text has its placeholders replaced from param, or stays as it is when param is not a
     * JSON object.
     */
    override fun convert(holder: BaseViewHolder, item: DeliveryMessage) {
        holder.setText(R.id.tvContent, item.filledContent())
            .setText(R.id.tvTime, item.create_time)
    }
}
