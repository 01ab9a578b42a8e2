package com.lorlara.freshstore.user.vm

suspend fun HomeViewModel.createSortCateList(
    secondCateId: String, sort: String, sort_asc: String, page: Int
) {
    // The result is dropped here; only failures are handled, through SortCateListErrorHandler.
    fetchData({
        api.productList(
            cateId = secondCateId,
            sortBy = sort,
            isASCSort = sort_asc,
            page = page,
            size = 10
        )
    }, SortCateListErrorHandler(this))
}
