/*
 * Fetches init data and posts its share field to shareLiveData, or nothing on null.
 */
package com.lorlara.freshstore.user.vm

suspend fun HomeViewModel.shareBody() {
    run {
        fetchData {
            initApi()
        }?.also {
            shareLiveData.postValue(it.share)
        }
    }
}
