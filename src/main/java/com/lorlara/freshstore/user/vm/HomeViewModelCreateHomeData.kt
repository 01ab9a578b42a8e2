package com.lorlara.freshstore.user.vm

suspend fun HomeViewModel.createHomeData() {
    val info = fetchData({
        api.home()
    })
    // A null result posts nothing, so observers keep the previous home data.
    info?.let {
        homeLiveData.postValue(it)
    }
}
