/*
 * Fetches the balance via model.fetchData and stores any non-null result in userBalanceLiveData.
 */
package com.lorlara.freshstore.user.vm

class UserBalanceLoad(private val model: MineViewModel) {

    suspend fun load() {
        UserBalanceRequest(model)
            .let { model.fetchData { it() } }
            ?.let {
                // Uses setValue rather than postValue, so load must resume on the main thread.
                model.userBalanceLiveData.value = it
            }
    }

}
