package com.lorlara.freshstore.user.entity

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.lorlara.library.config.Constant
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * Outcome of the last page request of a paged list. The view models post a copy made by
 * [success] or [failure]; the screens hand it to [restoreView], which ends the pull-to-refresh
 * and sets the adapter's load-more state.
 *
 * @param hasMore a full page came back, so a next page may exist
 * @param isRefresh the request was for the first page
 * @param fetchSuccess the request succeeded
 */
data class ListStatusParams(
    val hasMore: Boolean = true,
    val isRefresh: Boolean = true,
    val fetchSuccess: Boolean = true
) {
    enum class TYPE { RESTART, LOAD_MORE }

    val type: TYPE get() = if (isRefresh) TYPE.RESTART else TYPE.LOAD_MORE

    /** [currentPage] was loaded with [size] items; fewer than a page means the list has ended. */
    fun success(currentPage: Int, size: Int) = copy(
        hasMore = size >= Constant.Config.SIZE,
        isRefresh = currentPage <= 1,
        fetchSuccess = true
    )

    /** Loading [currentPage] failed. */
    fun failure(currentPage: Int) = copy(isRefresh = currentPage <= 1, fetchSuccess = false)

    fun restoreView(refreshLayout: RefreshLayout?, adapter: BaseQuickAdapter<*, *>?) {
        if (isRefresh) refreshLayout?.finishRefresh(fetchSuccess)
        if (adapter !is LoadMoreModule) return
        val loadMore = adapter.loadMoreModule
        when {
            !fetchSuccess -> if (isRefresh) loadMore.loadMoreComplete() else loadMore.loadMoreFail()
            hasMore -> loadMore.loadMoreComplete()
            // A short first page hides the "no more" footer.
            else -> loadMore.loadMoreEnd(isRefresh)
        }
    }
}
