/*
 * Fetches one page of a second category's products, replacing the list on restart or appending
 * otherwise, and posts that page's success or failure status.
 */
package com.lorlara.freshstore.user.vm

import com.lorlara.freshstore.user.entity.ListStatusParams
import com.lorlara.library.config.Constant

suspend fun HomeViewModel.createCategoryListBody(restart: Boolean, secondCateId: String) {
    if (restart) page = 1
    val list = fetchData({
        api.productList(secondCateId = secondCateId, page = page, size = Constant.Config.SIZE)
    }, {
        handleThrowable(it)
        listStatusLiveData.postValue((listStatusLiveData.value ?: ListStatusParams()).failure(page))
    })
    list?.let {
        listLiveData.postValue(
            if (restart) list else listLiveData.value?.apply {
                addAll(list)
            })
        listStatusLiveData.postValue(
            (listStatusLiveData.value ?: ListStatusParams()).success(page, list.size)
        )
        // Only a successful load advances page, so a failure retries the same page.
        page += 1
    }
}
