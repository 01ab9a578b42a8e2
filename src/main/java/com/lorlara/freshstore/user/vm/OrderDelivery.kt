package com.lorlara.freshstore.user.vm

fun OrderViewModel.orderDelivery(orderId: String) {
    launch {
        val deliveryEntity = fetchData {
            requestOrderDelivery(orderId)
        }
        // On failure the LiveData keeps whatever value it last held.
        if (deliveryEntity != null) {
            orderDeliveryLiveData.postValue(deliveryEntity)
        }
    }
}
