/*
 * Passes the order id to api.orderDelivery; orderDeliveryBody calls it through fetchData.
 */
package com.lorlara.freshstore.user.vm

internal suspend fun OrderViewModel.requestOrderDelivery(orderId: String) =
    api.orderDelivery(orderId)
