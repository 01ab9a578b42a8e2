/*
 * Loads a page of newbie products, posts it to listLiveData and its status to listStatusLiveData.
 */
package com.lorlara.freshstore.user.vm

import androidx.lifecycle.viewModelScope
import com.lorlara.freshstore.user.entity.ListStatusParams
import com.lorlara.library.config.Constant

import kotlinx.coroutines.launch

/**
 * 获取新手专享
 */
internal suspend fun ProductViewModel.newbieProductsJob(restart: Boolean) {
    run {
        // Restart reads from the first page again.
        if (restart) page = 1
        val newbieProducts = fetchData({
            api.newbieProductList(page, Constant.Config.SIZE)
        }, {
            handleThrowable(it)
            listStatusLiveData.postValue((listStatusLiveData.value ?: ListStatusParams())
                .failure(page))
        })
        newbieProducts?.run {
            // 非重新加载时追加到当前列表
            listLiveData.postValue(if (restart) this else listLiveData.value?.apply { addAll(this@run) })
            // Status reuses the current params, or a fresh one if none exists.
            listStatusLiveData.postValue((listStatusLiveData.value ?: ListStatusParams())
                .success(page, this.size)
            )
            // Advanced only on success, so a failed page is retried; e.g. a restart loading 20
            // items posts success(1, 20), then page becomes 2.
            page++
        }
    }
}
