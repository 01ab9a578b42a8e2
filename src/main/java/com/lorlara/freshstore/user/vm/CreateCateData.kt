/*
 * Loads all categories and sets a non-null result directly on cateLiveData, which needs the main
 * thread.
 */
package com.lorlara.freshstore.user.vm

suspend fun HomeViewModel.createCateDataBody() {
    fetchData({ api.allCategory() })?.apply {
        cateLiveData.value = this
    }
}
