package com.lorlara.freshstore.user.vm

/**
 * A null fetch result leaves sharpIndexData unchanged; otherwise the list is posted as returned.
 */
fun HomeViewModel.sharpIndex() {
    launchUI {
        fetchData {
            fetchSharpIndex()
        }?.also {
            sharpIndexData.postValue(it)
        }
    }
}
