/*
 * Declares the Retrofit suspend calls used when choosing a location: delivery areas for a city,
 * the user's saved addresses, an IP-based location lookup and the common init call, each wrapped
 * in Result.
 */
package com.lorlara.freshstore.user.api

import com.lorlara.freshstore.user.entity.home.AMapPosition
import com.lorlara.freshstore.user.entity.home.Ip2Location
import com.lorlara.freshstore.user.entity.login.InitEntity
import com.lorlara.freshstore.user.entity.mine.AddressEntity
import com.lorlara.library.network.base.BaseApi
import com.lorlara.library.network.base.Result
import retrofit2.http.GET
import retrofit2.http.Query

interface LocationApi : BaseApi {

    @GET("store/getDeliveryArea")
    suspend fun getPosition(@Query("city_id") platform: Int): Result<MutableList<AMapPosition>>

    @GET("address/lists")
    suspend fun addressList(): Result<MutableList<AddressEntity>>


    @GET("common/getIpLocation")
    suspend fun ip2Location(@Query("ip") id: String? = null): Result<Ip2Location>

    @GET("common/init")
    suspend fun init(@Query("platform") platform: Int = 1): Result<InitEntity>
}
