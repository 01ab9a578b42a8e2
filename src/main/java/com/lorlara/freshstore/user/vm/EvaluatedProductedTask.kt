/*
 * Fetches the already-evaluated product data for an order and goods id, posting any non-null
 * result.
 */
package com.lorlara.freshstore.user.vm

suspend fun OrderViewModel.evaluatedProductedTask(orderId: String, goodsId: String) {
    fetchData({
        api.orderEvaluatedProducted(orderId, goodsId)
    })?.let { data ->
        evaluatedProducedtLiveData.postValue(data)
    }
}
