/*
 * Handles errors for OrderListFetch: it passes the error to the model, then posts the list status
 * marked as failed for the current page.
 */
package com.lorlara.freshstore.user.vm

import com.lorlara.freshstore.user.entity.ListStatusParams

class OrderListFailure(private val fetch: OrderListFetch) : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        fetch.model.handleThrowable(it)
        // If no status has been posted yet, this starts from a default ListStatusParams.
        val listStatusParams = fetch.model.listStatusLiveData.value ?: ListStatusParams()
        fetch.model.listStatusLiveData.postValue(listStatusParams.failure(fetch.model.page))
    }
}
