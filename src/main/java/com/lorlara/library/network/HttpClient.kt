/*
 * Holds one Retrofit instance, built lazily on the first create call and shared by all API
 * interfaces. Its OkHttp client runs HeaderInterceptor on every request and waits 15 s to connect
 * and 30 s to read.
 */
package com.lorlara.library.network

import com.lorlara.library.config.Constant
import com.lorlara.library.network.interceptor.HeaderInterceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/** Builds the API interfaces: Retrofit + Gson over OkHttp, against [Constant.Url.BASE_URL]. */
object HttpClient {

    private val retrofit: Retrofit by lazy {
        Retrofit.Builder()
            .baseUrl(Constant.Url.BASE_URL)
            .client(
                OkHttpClient.Builder()
                    .addInterceptor(HeaderInterceptor())
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .build()
            )
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    /**
     * Each call builds a new proxy, so callers may keep the result.
     */
    fun <T> create(service: Class<T>): T = retrofit.create(service)

    inline fun <reified T> getApi(): T = create(T::class.java)
}
