/*
 * Loads one page of comments for a goods id into commentsLiveData and posts the matching success
 * or failure list status.
 */
package com.lorlara.freshstore.user.vm

import com.lorlara.freshstore.user.entity.ListStatusParams
import com.lorlara.library.config.Constant

internal suspend fun ProductViewModel.loadCommentList(restart: Boolean, goodsId: String) {
    if (restart) {
        // Pages start at 1; a restart rewinds before the request lambda reads page.
        page = 1
    }
    fetchData({
        api.commentList(goodsId, page, Constant.Config.SIZE)
    }, {
        // Failure leaves page unchanged, so the next call asks for the same page again.
        handleThrowable(it)
        listStatusLiveData.postValue(
            (listStatusLiveData.value ?: ListStatusParams()).failure(page)
        )
    })?.let { data ->
        // A restart replaces the list; otherwise the new page is appended to the current one.
        val list = if (restart) data else commentsLiveData.value?.apply { addAll(data) }
        commentsLiveData.postValue(list)
        listStatusLiveData.postValue(
            (listStatusLiveData.value ?: ListStatusParams()).success(
                page, data.size
            )
        )
        // Advanced only after a non-null result, e.g. page 2 loaded makes the next request page 3.
        ++page
    }
}
