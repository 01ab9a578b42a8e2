/*
 * Fetches evaluate-product data for an order and posts it only when the fetch returns non-null.
 */
package com.lorlara.freshstore.user.vm

suspend fun OrderViewModel.evaluateProductTask(orderId: String, goodsId: String?) {
    fetchData({
        api.orderEvaluateProduct(orderId, goodsId)
    })?.let { data ->
        evaluateProductLiveData.postValue(data)
    }
}
