/*
 * Fetches the cart total and posts it to cartTotalLiveData when non-null.
 */
package com.lorlara.freshstore.user.vm

suspend fun HomeViewModel.loadCartTotal() {
    fetchData({ api.cartTotal() })?.apply {
        cartTotalLiveData.postValue(this)
    }
}
