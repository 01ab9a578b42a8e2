/*
 * Builds a ProductApi by passing its interface class to HttpClient.create.
 */
package com.lorlara.freshstore.user.vm

import com.lorlara.freshstore.user.api.ProductApi
import com.lorlara.library.network.HttpClient

internal fun createProductApi(): ProductApi {
    return HttpClient.create(ProductApi::class.java)
}
