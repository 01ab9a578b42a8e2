/*
 * Cancels an order and, when the empty-data fetch yields non-null, broadcasts status 50 for it and
 * reloads its detail.
 */
package com.lorlara.freshstore.user.vm

import com.lorlara.library.event.LiveDataBus
import com.lorlara.library.event.OrderStatusChangeEvent

suspend fun OrderViewModel.orderCancelTask(orderId: String, reason: String) {
    fetchEmptyData({
        api.orderCancel(orderId, reason)
    })?.let {
        //更新订单状态
        LiveDataBus.post(OrderStatusChangeEvent(orderId, 50))
        //重新刷新订单详情
        orderDetail(orderId, true, true)
    }
}
