package com.lorlara.freshstore.user.vm

suspend fun MineViewModel.userAccountOff() {
    fetchEmptyMsgData {
        // The account-off request always goes out with an empty parameter map.
        val map = HashMap<String, Any>()
        api.accountOff(map)
    }?.also {
        userLoginOutLiveData.postValue(it)
    }
}
