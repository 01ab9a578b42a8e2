/*
 * Loads one page of category products into listLiveData, replacing the list on restart or
 * appending to it otherwise, then posts a success status carrying the current page and the fetched
 * item count.
 */
package com.lorlara.freshstore.user.vm

import com.lorlara.freshstore.user.entity.ListStatusParams
import com.lorlara.freshstore.user.entity.home.HomeDiscountProduct
import kotlinx.coroutines.delay

internal suspend fun ProductViewModel.createCategoryListJob(withDelay: Boolean, restart: Boolean) {
    if (withDelay) {
        delay(1000L)
    }
    // page rises only after a non-null fetch, so a failed request leaves it on the same page for
    // the next call.
    if (restart) {
        page = 1
    }
    val data = fetchData(createCategoryListRequest(), createCategoryListError())
    if (data != null) {
        val newListData = if (restart) {
            data as MutableList<HomeDiscountProduct>
        } else {
            listLiveData.value?.apply {
                addAll(data as Collection<HomeDiscountProduct>)
            }
        }
        listLiveData.postValue(newListData)
        listStatusLiveData.postValue(
            (listStatusLiveData.value ?: ListStatusParams()).success(
                currentPage = page,
                size = data.size
            )
        )
        if (restart && withDelay) {
            searchParams.search?.let {
                saveSearchKey(it, 0)
            }
        }
        page++
    }
}
