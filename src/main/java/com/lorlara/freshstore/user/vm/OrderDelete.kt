/*
 * Deletes an order through the API and broadcasts an OrderDeleteEvent with its id only when
 * fetchEmptyData returns non-null.
 */
package com.lorlara.freshstore.user.vm

import com.lorlara.library.event.LiveDataBus
import com.lorlara.library.event.OrderDeleteEvent

suspend fun OrderViewModel.orderDeleteBody(orderId: String) {
    run {
        val emptyData = fetchEmptyData {
            requestOrderDelete(orderId)
        }
        if (emptyData != null) {
            LiveDataBus.post(OrderDeleteEvent(orderId))
        }
    }
}
