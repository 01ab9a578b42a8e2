/*
 * Fetches init data and, if it arrives, posts its share section.
 */
package com.lorlara.freshstore.user.vm

suspend fun MineViewModel.loadShare() {
    fetchData {
        api.init()
    }?.also {
        shareLiveData.postValue(it.share)
    }
}
