/*
 * Fetches thirdCategory data for the given id and posts it to tabLiveData unless the result is
 * null.
 */
package com.lorlara.freshstore.user.vm

internal suspend fun ProductViewModel.createTabJob(id: String) {
    val data = fetchData(
        api = {
            api.thirdCategory(id)
        }
    )
    if (data != null) {
        tabLiveData.postValue(data)
    }
}
