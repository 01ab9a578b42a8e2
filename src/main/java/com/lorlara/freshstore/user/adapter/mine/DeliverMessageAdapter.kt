package com.lorlara.freshstore.user.adapter.mine

import androidx.recyclerview.widget.DiffUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorlara.freshstore.user.R
import com.lorlara.freshstore.user.entity.mine.DeliveryMessage
import org.json.JSONObject

/**
 * The message text with its placeholders filled from param (a JSON object): %入库时间% becomes
 * param's remark and %代收金额% its cod. A param that is not such an object leaves the text as it is.
 */
internal fun DeliveryMessage.filledContent(): String? {
    val json = try {
        param?.let { JSONObject(it) }
    } catch (e: Exception) {
        null
    } ?: return content
    return content?.replace("%入库时间%", json.optString("remark"))
        ?.replace("%代收金额%", json.optString("cod"))
}

internal class DeliveryMessageDiffCallback : DiffUtil.ItemCallback<DeliveryMessage>() {
    override fun areItemsTheSame(oldItem: DeliveryMessage, newItem: DeliveryMessage) =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: DeliveryMessage, newItem: DeliveryMessage) =
        oldItem == newItem
}

/**
 * 订单/物流消息: title, filled-in text and time of each delivery message.
 */
class DeliverMessageAdapter : BaseQuickAdapter<DeliveryMessage, BaseViewHolder>(R.layout.item_message),
    LoadMoreModule {

    init {
        setDiffCallback(DeliveryMessageDiffCallback())
    }

    override fun convert(holder: BaseViewHolder, item: DeliveryMessage) {
        holder.setText(R.id.tvMessageTitle, item.name)
            .setText(R.id.tvMessageContent, item.filledContent())
            .setText(R.id.tvMessageTime, item.create_time)
    }
}
