/*
 * Fetches product details for one goods id and posts them to productLiveData, skipping null
 * results.
 */
package com.lorlara.freshstore.user.vm

internal suspend fun ProductViewModel.createProductDataJob(goodsId: String) {
    val data = fetchData(
        api = {
            api.productDetail(goodsId)
        }
    )
    if (data != null) {
        productLiveData.postValue(data)
    }
}
