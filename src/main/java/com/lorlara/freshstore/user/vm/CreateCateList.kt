package com.lorlara.freshstore.user.vm

suspend fun HomeViewModel.createCateListBody(secondCateId: String, thirdCateId: String, page: Int) {
    fetchData(
        api = {
            api.productList(
                secondCateId = secondCateId,
                thirdCateId = thirdCateId,
                page = page,
                size = 10
            )
        }, message = { handleThrowable(it) }
    )?.apply {
        cartListLiveData.postValue(this)
    }
}
