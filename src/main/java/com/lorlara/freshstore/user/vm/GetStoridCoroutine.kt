/*
 * Requests the store id using the given parameter map, and posts the response to getStoreid only
 * when it is a storeInfo.
 */
package com.lorlara.freshstore.user.vm

import com.lorlara.freshstore.user.entity.home.storeInfo

internal class GetStoridCoroutine(
    private val viewModel: HomeViewModel,
    private val map: Map<String, Any>
)
 {

    @Suppress("unused")
    suspend fun invoke() = (viewModel.fetchData({ viewModel.api.getStoreId(map) }) as? storeInfo)?.let{
        viewModel.getStoreid.postValue(it)
    }
}
