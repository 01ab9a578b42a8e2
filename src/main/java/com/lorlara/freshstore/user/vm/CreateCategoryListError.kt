/*
 * Builds the category-list error callback: it handles the throwable, then records failure for the
 * current page in the list status.
 */
package com.lorlara.freshstore.user.vm

import com.lorlara.freshstore.user.entity.ListStatusParams

internal fun ProductViewModel.createCategoryListError(): (Throwable) -> Unit = {
    handleThrowable(it)
    listStatusLiveData.postValue((listStatusLiveData.value ?: ListStatusParams()).failure(page))
}
