/*
 * Passes sorted-list fetch errors to handleThrowable without posting any list status.
 */
package com.lorlara.freshstore.user.vm

class SortCateListErrorHandler(private val viewModel: HomeViewModel) : ((Throwable) -> Unit) {
    override fun invoke(throwable: Throwable) {
        viewModel.handleThrowable(throwable)
    }
}
