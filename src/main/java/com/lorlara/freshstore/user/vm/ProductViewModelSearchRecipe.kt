/*
 * Searches cookbooks by searchParams.search a page at a time, posting results to
 * recipeListLiveData and status to listStatusLiveData.
 */
package com.lorlara.freshstore.user.vm

import androidx.lifecycle.viewModelScope
import com.lorlara.freshstore.user.entity.ListStatusParams
import com.lorlara.library.config.Constant

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 搜索食谱
 */
internal suspend fun ProductViewModel.searchRecipeJob(restart: Boolean) {
    run {
        delay(1000) // 延迟1秒后开始请求
        if (restart) page = 1
        val cookbookList = fetchData({
            // Sends the search text with the remaining two arguments left null.
            recipeApi.cookbookList(page,
                Constant.Config.SIZE,
                searchParams.search,
                null,
                null)
        }, {
            handleThrowable(it)
            listStatusLiveData.postValue((listStatusLiveData.value ?: ListStatusParams())
                .failure(page))
        })
        cookbookList?.run {
            // 非重新加载时追加到当前列表
            recipeListLiveData.postValue(if (restart) this else recipeListLiveData.value?.apply { addAll(this@run) })
            listStatusLiveData.postValue((listStatusLiveData.value ?: ListStatusParams())
                .success(page, this.size)
            )
            // The key is saved only on a restart that succeeded with non-null search text, not on
            // later pages.
            if (restart) searchParams.search?.run {
                saveSearchKey(this, 1)
            }
            // Incremented only after success, so a failed page is retried.
            page++
        }
    }
}
