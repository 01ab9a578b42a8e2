package com.lorlara.freshstore.user.vm

/**
 * When fetchData yields null nothing is posted, so observers keep the previous share value.
 */
fun HomeViewModel.share() {
    launchUI {
        fetchData {
            initApi()
        }?.also {
            shareLiveData.postValue(it.share)
        }
    }
}
