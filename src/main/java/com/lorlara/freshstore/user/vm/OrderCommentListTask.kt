/*
 * Loads one page of order comments, replacing the list on restart or appending to it otherwise,
 * and records the page's success or failure in the list status.
 */
package com.lorlara.freshstore.user.vm

import com.lorlara.freshstore.user.entity.ListStatusParams
import com.lorlara.library.config.Constant

suspend fun OrderViewModel.orderCommentListTask(type: Int, restart: Boolean) {
    fetchData({
        api.orderCommentList(page, Constant.Config.SIZE, type)
    }, {
        handleThrowable(it)
        // Starts from default params when no status has been posted yet.
        val state = listStatusLiveData.value ?: ListStatusParams()
        listStatusLiveData.postValue(state.failure(page))
    })?.let { data ->
        val commentList = commentListLiveData.value
        val newOrderList = when {
            restart -> {
                //刷新
                data
            }

            else -> {
                //加载更多, 应该使用值已有的对象追加
                commentList?.apply {
                    this.addAll(data)
                }
            }
        }
        commentListLiveData.postValue(newOrderList)

        val state = listStatusLiveData.value ?: ListStatusParams()
        listStatusLiveData.postValue(state.success(page, data.size))
        // The page advances only after a success, so after a failure the next call requests the
        // same page again.
        page++
    }
}
