/*
 * Declares the Retrofit suspend GET calls for the message center. There is a summary call plus
 * paged lists of delivery, order, assets and activity messages, and each list takes page and rows
 * query parameters.
 */
package com.lorlara.freshstore.user.api

import com.lorlara.freshstore.user.entity.mine.ActivityMessage
import com.lorlara.freshstore.user.entity.mine.DeliveryMessage
import com.lorlara.freshstore.user.entity.mine.MessageCenter
import com.lorlara.freshstore.user.entity.mine.OrderMessage
import com.lorlara.library.network.base.BaseApi
import com.lorlara.library.network.base.Result
import retrofit2.http.GET
import retrofit2.http.Query

interface MessageApi : BaseApi {


    @GET("message/index")
    suspend fun messageCenter(): Result<MessageCenter>

    /**
     * Only the delivery list also takes a type filter.
     */
    @GET("message/delivery")
    suspend fun deliveryMessage(
        @Query("type") type: Int,
        @Query("page") page: Int,
        @Query("rows") size: Int,
    ): Result<MutableList<DeliveryMessage>>

    @GET("message/order")
    suspend fun orderMessage(
        @Query("page") page: Int,
        @Query("rows") size: Int,
    ): Result<MutableList<OrderMessage>>

    /**
     * The assets list is parsed into the same OrderMessage type as the order list.
     */
    @GET("message/assets")
    suspend fun assetsMessage(
        @Query("page") page: Int,
        @Query("rows") size: Int,
    ): Result<MutableList<OrderMessage>>

    @GET("message/activity")
    suspend fun activityMessage(
        @Query("page") page: Int,
        @Query("rows") size: Int,
    ): Result<MutableList<ActivityMessage>>

}
