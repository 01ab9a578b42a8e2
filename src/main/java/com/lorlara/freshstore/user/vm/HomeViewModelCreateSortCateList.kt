package com.lorlara.freshstore.user.vm

import com.lorlara.library.config.Constant

suspend fun HomeViewModel.createSortCateListBody(
    secondCateId: String, sort: String, sort_asc: String, page: Int
) {
    // Failures are only handled through SortCateListErrorHandler; a sorted list replaces the shown one.
    fetchData({
        api.productList(
            secondCateId = secondCateId,
            sort = sort,
            order = sort_asc,
            page = page,
            size = Constant.Config.SIZE
        )
    }, SortCateListErrorHandler(this))?.let { cartListLiveData.postValue(it) }
}
