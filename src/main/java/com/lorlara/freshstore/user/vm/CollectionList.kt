/*
 * Requests the collection list for the current page with a page size of Constant.Config.SIZE. On
 * error, it handles the throwable and records that page as failed in listStatusLiveData.
 */
package com.lorlara.freshstore.user.vm

import com.lorlara.freshstore.user.entity.ListStatusParams
import com.lorlara.library.config.Constant

internal suspend fun ProductViewModel.loadCollectionList() {
    fetchEmptyData(
        onError = { onCollectionListError(it) },
        request = { api.collectionList(page, Constant.Config.SIZE) },
    )
}

private fun ProductViewModel.onCollectionListError(it: Throwable) {
    handleThrowable(it)
    // Falls back to a new ListStatusParams when no status has been posted yet.
    listStatusLiveData.postValue((listStatusLiveData.value ?: ListStatusParams()).failure(page))
}
