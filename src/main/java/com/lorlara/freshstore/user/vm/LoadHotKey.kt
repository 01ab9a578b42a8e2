/*
 * Fetches init data and sets hotKeyLiveData to its goods hot words for type 0, otherwise to its
 * cookbook hot words.
 */
package com.lorlara.freshstore.user.vm

internal suspend fun ProductViewModel.hotKeyJob(type: Int) {
    val initBean = fetchData(
        api = {
            api.init()
        }
    )
    if (initBean != null) {
        // Uses setValue rather than postValue, which LiveData allows only on the main thread.
        hotKeyLiveData.value =
            if (type == 0) initBean.hot_goods_word else initBean.hot_cookbook_word
    }
}
