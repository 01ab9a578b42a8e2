package com.lorlara.freshstore.user.vm

import com.lorlara.freshstore.user.entity.home.storeInfo

private class GetStoridCoroutine(
    private val viewModel: HomeViewModel,
    private val map: Map<String, String>
)
 {

    @Suppress("unused")
    suspend fun invoke() = (viewModel.fetchData({ viewModel.api.getStoreId(map) }) as? storeInfo)?.let{
        viewModel.getStoreid.postValue(it)
    }
}
