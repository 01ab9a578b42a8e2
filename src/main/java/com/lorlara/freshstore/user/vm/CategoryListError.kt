/*
 * Handles a failed category list load by reporting the error, then posting a failure status for
 * the model's current page, built on a default status when none is set yet.
 */
package com.lorlara.freshstore.user.vm

import com.lorlara.freshstore.user.entity.ListStatusParams

class CategoryListError(private val model: HomeViewModel) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        model.handleThrowable(it)
        model.listStatusLiveData.postValue(
            (model.listStatusLiveData.value ?: ListStatusParams()).failure(model.page)
        )
    }
}
