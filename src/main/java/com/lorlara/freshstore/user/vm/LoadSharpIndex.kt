/*
 * Fetches the sharp index list and posts it to sharpIndexData unless null.
 */
package com.lorlara.freshstore.user.vm

suspend fun HomeViewModel.sharpIndexBody() {
    run {
        fetchData {
            fetchSharpIndex()
        }?.also {
            sharpIndexData.postValue(it)
        }
    }
}
