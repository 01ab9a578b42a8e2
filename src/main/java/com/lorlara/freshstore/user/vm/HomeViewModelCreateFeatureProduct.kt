/*
 * Loads one page of a home tab by type into featureLiveData, replacing on restart or appending
 * otherwise, and posts the page's status.
 */
package com.lorlara.freshstore.user.vm

import com.lorlara.freshstore.user.entity.ListStatusParams
import com.lorlara.library.config.Constant

suspend fun HomeViewModel.createFeatureProductBody(type: Int, restart: Boolean) {
    val list = fetchData({
        api.homeTab(type, page, Constant.Config.SIZE)
    }, {
        handleThrowable(it)
        listStatusLiveData.postValue((listStatusLiveData.value ?: ListStatusParams()).failure(page))
    })
    list?.let {
        featureLiveData.postValue(
            if (restart) list else featureLiveData.value?.apply {
                addAll(list)
            })
        listStatusLiveData.postValue(
            (listStatusLiveData.value ?: ListStatusParams()).success(page, list.size)
        )
        // This shares page with the category list loader, so both advance the same counter.
        page += 1
    }
}
