package com.lorlara.freshstore.user.vm

internal suspend fun ProductViewModel.changeProductCollection(goodsId: String) {
    val result = fetchEmptyData({ getApi().productCollectionStatusChange(goodsId) })
    if (result != null) {
        // Setting .value directly requires the main thread, unlike postValue.
        collectionLiveData.value = goodsId
    }
}
