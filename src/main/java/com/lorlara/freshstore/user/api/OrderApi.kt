/*
 * Declares the order endpoints as Retrofit suspend calls, so each call runs inside a coroutine and
 * returns the server's reply without callbacks. Query calls send their arguments as URL query
 * parameters. Actions send theirs as form fields, which is why every POST here is also marked
 * FormUrlEncoded. Calls that read data return a Result with a typed payload, while cancel, delete,
 * buy-again and both review submissions return BaseResult with no typed payload. Orders are always
 * identified by a string order_id.
 */
package com.lorlara.freshstore.user.api

import com.lorlara.freshstore.user.entity.login.DeliveryEntity
import com.lorlara.freshstore.user.entity.mine.Recharge
import com.lorlara.freshstore.user.entity.order.EvaluateProduct
import com.lorlara.freshstore.user.entity.order.LookPingJiaBean
import com.lorlara.freshstore.user.entity.order.OrderDetail
import com.lorlara.freshstore.user.entity.order.OrderGoPay
import com.lorlara.freshstore.user.entity.order.OrderList
import com.lorlara.freshstore.user.entity.order.PingjiaData
import com.lorlara.freshstore.user.entity.order.RiderPJBean
import com.lorlara.library.network.base.BaseApi
import com.lorlara.library.network.base.BaseResult
import com.lorlara.library.network.base.Result
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface OrderApi : BaseApi {

    /**
     * The page and rows paging values are required. The type filter is sent as a plain Int.
     */
    @GET("order/lists")
    suspend fun orderList(
        @Query("type") type: Int, @Query("page") page: Int,
        @Query("rows") rows: Int,
    ): Result<MutableList<OrderList>>

    @GET("order/detail")
    suspend fun orderDetail(
        @Query("order_id") orderId: String
    ): Result<OrderDetail>

    /**
     * The reason goes in the same form body as the order id.
     */
    @FormUrlEncoded
    @POST("order/cancel")
    suspend fun orderCancel(
        @Field("order_id") id: String,
        @Field("reason") reason: String,
    ): BaseResult

    @FormUrlEncoded
    @POST("order/del")
    suspend fun orderDelete(
        @Field("order_id") id: String
    ): BaseResult

    @FormUrlEncoded
    @POST("order/buyAgain")
    suspend fun orderBuyAgain(
        @Field("order_id") id: String
    ): BaseResult

    @GET("order/goPay")
    suspend fun orderGoPay(
        @Query("order_id") orderId: String
    ): Result<OrderGoPay>

    /**
     * is_applet defaults to 0, so 0 is sent unless the caller overrides it. An explicit null
     * leaves the field out of the form.
     */
    @FormUrlEncoded
    @POST("order/pay")
    suspend fun orderPay(
        @Field("order_id") id: String,
        @Field("pay_type") payType: Int,
        @Field("is_applet") is_applet: Int? = 0,
    ): Result<Recharge>

    @GET("order/delivery")
    suspend fun orderDelivery(
        @Query("order_id") order_id: String
    ): Result<DeliveryEntity>

    @GET("order/commentList")
    suspend fun orderCommentList(
        @Query("page") page: Int,
        @Query("rows") rows: Int,
        @Query("type") type: Int
    ): Result<MutableList<PingjiaData>>

    /**
     * goodsId defaults to null, and a null query value is left out. A call with only an order id
     * sends just order_id.
     */
    @GET("order/comment")
    suspend fun orderEvaluateProduct(
        @Query("order_id") orderId: String,
        @Query("goods_id") goodsId: String? = null
    ): Result<List<EvaluateProduct>>

    /**
     * The whole submission travels as one form field, so any structure must already be encoded
     * into that string by the caller.
     */
    @FormUrlEncoded
    @POST("order/submitComment")
    suspend fun orderCommit(
        @Field("comment") comment: String
    ): BaseResult

    /**
     * As with orderEvaluateProduct, a null goodsId sends only order_id.
     */
    @GET("order/commentDetail")
    suspend fun orderEvaluatedProducted(
        @Query("order_id") orderId: String,
        @Query("goods_id") goodsId: String? = null
    ): Result<LookPingJiaBean>


    @GET("order/riderComment")
    suspend fun orderRiderPJ(
        @Query("order_id") orderid: String
    ): Result<RiderPJBean>

    /**
     * score is sent as a string form field, so the caller does any number formatting.
     */
    @FormUrlEncoded
    @POST("order/submitRiderComment")
    suspend fun upRiderPJ(
        @Field("order_id") order_id: String,
        @Field("score") score: String,
        @Field("content") content: String
    ): BaseResult


}
