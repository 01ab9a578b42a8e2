package com.lorlara.freshstore.user.vm

suspend fun HomeViewModel.createCateData() {
    fetchData({ api.allCategory() })?.apply {
        // Unlike postValue, assigning value directly must happen on the main thread.
        cateLiveData.value = this
    }
}
