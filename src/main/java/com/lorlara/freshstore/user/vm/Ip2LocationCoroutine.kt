/*
 * Fetches IP-based location and sets ipLiveData synchronously when the response is an Ip2Location.
 */
package com.lorlara.freshstore.user.vm

import com.lorlara.freshstore.user.entity.home.Ip2Location

internal class Ip2LocationCoroutine(private val viewModel: HomeViewModel) {

    @Suppress("unused")
    suspend fun invoke() = (viewModel.fetchData({ viewModel.api.ip2Location() })as?Ip2Location)?.let{
        viewModel.ipLiveData.value = it
    }
}
