/*
 * Loads one product page for the given secondCateId and thirdCateId and sends errors to
 * handleThrowable, then posts a non-null result to cartListLiveData; the page comes from the
 * caller, not the view model.
 */
package com.lorlara.freshstore.user.vm

import com.lorlara.library.config.Constant

suspend fun HomeViewModel.createCateListBody(secondCateId: String, thirdCateId: String, page: Int) {
    fetchData(
        api = {
            api.productList(
                secondCateId = secondCateId,
                thirdCateId = thirdCateId,
                page = page,
                size = Constant.Config.SIZE
            )
        }, message = { handleThrowable(it) }
    )?.apply {
        cartListLiveData.postValue(this)
    }
}
