/*
 * Adds headers to each request passing through this interceptor: the token and StoreId only when
 * their Constant values are non-null, and always a multipart/form-data Content-Type.
 */
package com.lorlara.library.network.interceptor

import com.lorlara.library.config.Constant
import okhttp3.Interceptor
import okhttp3.Response

class HeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder().apply {
            Constant.token?.let { addHeader("token", it) }
            Constant.getStoreID?.let { addHeader("StoreId", it) }
            addHeader("Content-Type", "multipart/form-data")
        }
        return chain.proceed(request.build())
    }

}
