/*
 * Fetches home data and posts it only when the fetch returns non-null.
 */
package com.lorlara.freshstore.user.vm

suspend fun HomeViewModel.createHomeDataBody() {
    val info = fetchData({
        api.home()
    })
    info?.let {
        homeLiveData.postValue(it)
    }
}
