package com.lorlara.freshstore.user.vm

internal suspend fun ProductViewModel.createFalshProductData(goodsId: String) {
    val data = fetchData(
        call = { api.productFlashDetail(goodsId) }
    )
    // On a null result, the previous flash detail stays posted.
    if (data != null) {
        productFalshLiveData.postValue(data)
    }
}
