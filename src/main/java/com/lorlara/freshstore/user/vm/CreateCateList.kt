package com.lorlara.freshstore.user.vm

suspend fun HomeViewModel.createCateList(secondCateId: String, thirdCateId: String, page: Int) {
    fetchData(
        typeF = {
            api.productList(
                secondCateId = secondCateId,
                thirdCateId = thirdCateId,
                page = page,
                size = 10
            )
        }, onError = { handleThrowable(it) }
    )?.apply {
        cartListLiveData.postValue(this)
    }
}
