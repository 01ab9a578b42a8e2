/*
 * Fetches the flash detail for one goods id and posts it to productFalshLiveData; a null result
 * posts nothing.
 */
package com.lorlara.freshstore.user.vm

internal suspend fun ProductViewModel.createFalshProductDataJob(goodsId: String) {
    val data = fetchData(
        api = { api.productFlashDetail(goodsId) }
    )
    if (data != null) {
        productFalshLiveData.postValue(data)
    }
}
