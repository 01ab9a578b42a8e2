/*
 * Fetches the cart total and posts it to cartTotalLiveData only when non-null.
 */
package com.lorlara.freshstore.user.vm

internal suspend fun ProductViewModel.loadCartTotal() {
    val result = fetchData({ api.cartTotal() })
    if (result != null) {
        cartTotalLiveData.postValue(result)
    }
}
