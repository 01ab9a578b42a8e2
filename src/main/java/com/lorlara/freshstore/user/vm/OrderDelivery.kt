/*
 * Fetches delivery data for an order and posts it to orderDeliveryLiveData only when fetchData
 * returns non-null.
 */
package com.lorlara.freshstore.user.vm

suspend fun OrderViewModel.orderDeliveryBody(orderId: String) {
    run {
        val deliveryEntity = fetchData {
            requestOrderDelivery(orderId)
        }
        if (deliveryEntity != null) {
            orderDeliveryLiveData.postValue(deliveryEntity)
        }
    }
}
