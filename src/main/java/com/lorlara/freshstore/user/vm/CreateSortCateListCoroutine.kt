/*
 * Fetches one page of a second-level category's products, sorted by the given field and order with
 * the configured page size, and posts any non-null result to the view model's cartListLiveData.
 */
package com.lorlara.freshstore.user.vm

import com.lorlara.library.config.Constant

private class CreateSortCateListCoroutine(
    private val viewModel: HomeViewModel,
    private val secondCateId: String,
    private val sort: String,
    private val sortAsc: String,
    private val page: Int) {

    @Suppress("unused")
    suspend fun invoke() = viewModel.fetchData({
        viewModel.api.productList(secondCateId = secondCateId, sort = sort, order = sortAsc, page = page, size = Constant.Config.SIZE)
    }, {
        viewModel.handleThrowable(it)
    })?.let{
        viewModel.cartListLiveData.postValue(it)
    }
}
