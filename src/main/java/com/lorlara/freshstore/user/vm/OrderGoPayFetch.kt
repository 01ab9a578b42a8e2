/*
 * Requests payment data for orderId, publishes it to orderGoPayLiveData, and starts the model
 * countdown from its surplus_time.
 */
package com.lorlara.freshstore.user.vm

class OrderGoPayFetch(val model: OrderViewModel, val orderId: String) {

    suspend fun load() {
        val orderGoPay = model.fetchData({ OrderGoPayRequest(this)() })
        orderGoPay ?: return
        // Because this assigns value rather than calling postValue, load must run on the main
        // thread.
        model.orderGoPayLiveData.value = orderGoPay
        model.countdown(orderGoPay.surplus_time)
    }
}
