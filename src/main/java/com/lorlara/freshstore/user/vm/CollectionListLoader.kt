package com.lorlara.freshstore.user.vm

import com.lorlara.freshstore.user.entity.ListStatusParams

internal suspend fun ProductViewModel.loadCollectionList(restart: Boolean) {
    if (restart) {
        page = 1
    }
    fetchData(collectionListRequest(), collectionListError())
        ?.let { data ->
            // A restart replaces the list; otherwise the new page is appended to the current one.
            val list = if (restart) data else listLiveData.value?.apply { addAll(data) }
            listLiveData.postValue(list)
            listStatusLiveData.postValue(
                (listStatusLiveData.value ?: ListStatusParams()).success(
                    page, data.size
                )
            )
            // Advanced only after a non-null result and after success is posted, so status reports
            // the loaded page and a null result keeps the page.
            ++page
            if (restart) {
                cartTotal()
            }
        }
}
