/*
 * Loads one page of money-log entries for a type, replaces or extends the shown list, posts list
 * status, then advances the page counter.
 */
package com.lorlara.freshstore.user.vm

import com.lorlara.freshstore.user.entity.ListStatusParams

internal suspend fun MineViewModel.userMoneyLogBody(type: Int, restart: Boolean) {
    fetchData(api = { UserMoneyLogRequest(this, type)() }, message = UserMoneyLogErrorHandler(this))?.let {
        val list = if (restart) {
            it
        } else {
            // Appends into the list already held, changing it in place; with no held list the
            // result is null.
            userMoneyListLiveData.value?.also { list ->
                list.addAll(it)
            }
        }
        userMoneyListLiveData.postValue(list)
        val params = listStatusLiveData.value ?: ListStatusParams()
        listStatusLiveData.postValue(params.success(page, it.size))
        page++
    }
}
