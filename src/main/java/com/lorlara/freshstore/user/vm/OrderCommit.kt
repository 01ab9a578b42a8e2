/*
 * Uploads each product's pictures, joins the returned URLs into one string on the product, then
 * submits every product's review in a single request. A failed upload posts a message and stops
 * before anything is submitted. On success, the first product's order id goes to
 * evaluateSuccessLiveData and an order status change event is broadcast.
 */
package com.lorlara.freshstore.user.vm

import com.lorlara.freshstore.user.R
import com.lorlara.freshstore.user.entity.order.EvaluateEntity
import com.lorlara.freshstore.user.entity.order.EvaluateProduct
import com.lorlara.library.event.LiveDataBus
import com.lorlara.library.event.OrderStatusChangeEvent
import com.lorlara.library.extension.getContext

suspend fun OrderViewModel.orderCommitBody(list: List<EvaluateProduct>) {
    run {
        //1. 上传图片
        list.forEach {
            if (it.uploads.isNotEmpty()) {
                val uploadEntity = uploadPicture(it.uploads)
                if (uploadEntity == null) {
                    messageLiveData.postValue(getContext().getString(R.string.upload_failed))
                    // This return exits orderCommitBody itself, so no review is sent, though
                    // earlier products keep their uploadUrls.
                    return
                }
                val stringBuilder = StringBuilder()
                uploadEntity.full_url?.forEach { url ->
                    stringBuilder.append(url)
                    stringBuilder.append(getContext().getString(R.string.comma))
                }
                if (stringBuilder.isNotEmpty()) {
                    // Drops the final character, which is the separator appended after the last
                    // URL.
                    stringBuilder.deleteCharAt(stringBuilder.lastIndex)
                }
                it.uploadUrls = stringBuilder.toString()
            }
        }
        //2. 提交订单
        val comments = arrayListOf<EvaluateEntity>()
        list.forEach {
            comments.add(
                EvaluateEntity(
                    it.order_id,
                    it.goods_id,
                    it.rating,
                    it.comment,
                    it.uploadUrls,
                )
            )
        }
        val responseEntity = fetchEmptyData { requestOrderCommit(comments) }
        if (responseEntity != null) {
            // Only the first product's order id is used, so the list must be non-empty here; a
            // null id becomes an empty string.
            val id = list[0].order_id ?: ""
            evaluateSuccessLiveData.postValue(id)
            LiveDataBus.post(OrderStatusChangeEvent(id, 40))
        }
    }
}
