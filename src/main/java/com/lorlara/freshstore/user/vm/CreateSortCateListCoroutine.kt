package com.lorlara.freshstore.user.vm

private class CreateSortCateListCoroutine(
    private val viewModel: HomeViewModel,
    private val secondCateId: String,
    private val sort: String,
    private val sortAsc: String,
    private val page: Int) {

    @Suppress("unused")
    suspend fun invoke() = viewModel.fetchData({
        viewModel.api.productList(secondCateId = secondCateId, sort = sort, order = sortAsc, page = page, size = 10)
    }, {
        viewModel.handleThrowable(it)
    })?.let{
        viewModel.cartListLiveData.postValue(it)
    }
}
