/*
 * Sends a collection status change for goodsId and, on a non-null result, stores that id in
 * collectionLiveData.
 */
package com.lorlara.freshstore.user.vm

internal suspend fun ProductViewModel.changeProductCollectionJob(goodsId: String) {
    val result = fetchEmptyData({ api.productCollectionStatusChange(goodsId) })
    if (result != null) {
        // Setting value directly, unlike postValue, must happen on the main thread.
        collectionLiveData.value = goodsId
    }
}
