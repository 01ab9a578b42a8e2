/*
 * Loads all second categories into cateLiveData through value, which needs the main thread.
 */
package com.lorlara.freshstore.user.vm

suspend fun HomeViewModel.createSecondCateBody() {
    val list = fetchData({
        api.allSecondCate()
    })
    list?.let {
        cateLiveData.value = list
    }

}
