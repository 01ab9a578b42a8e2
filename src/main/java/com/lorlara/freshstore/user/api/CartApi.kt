package com.lorlara.freshstore.user.api

import com.lorlara.freshstore.user.entity.home.CartEntity
import com.lorlara.freshstore.user.entity.mine.AddressEntity
import com.lorlara.freshstore.user.entity.order.OrderPreview
import com.lorlara.freshstore.user.entity.order.OrderSubmit
import com.lorlara.library.network.base.BaseApi
import com.lorlara.library.network.base.BaseResult
import com.lorlara.library.network.base.Result
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface CartApi : BaseApi, AddCartApi {

    @GET("cart/lists")
    suspend fun carts(): Result<CartEntity>

    @GET("address/lists")
    suspend fun addressList(): Result<MutableList<AddressEntity>>

    /**
     * selected goes out as an integer, not a boolean. All cart ids travel in the single cart_id
     * field; a null cart_id (select all) is left out.
     */
    @FormUrlEncoded
    @POST("cart/selected")
    suspend fun cartSelectChange(
        @Field("is_selected") selected: Int,
        @Field("cart_id") cartIds: String?
    ): BaseResult

    @FormUrlEncoded
    @POST("cart/delete")
    suspend fun deleteCart(
        @Field("cart_ids") cartIds: String?,
        @Field("any") any: String = ""
    ): BaseResult

    /**
     * All four fields are non-null, so each call must supply the batch and tag values along with
     * the count.
     */
    @FormUrlEncoded
    @POST("cart/changeNum")
    suspend fun changeCartNum(
        @Field("cart_id") cartId: String,
        @Field("goods_batch_id") goods_batch_id: String,
        @Field("tag_select") tag_select: String,
        @Field("goods_num") goodsNun: Int
    ): BaseResult

    /**
     * A null addressId leaves address_id out of the form body, because Retrofit skips null fields.
     */
    @FormUrlEncoded
    @POST("order/preview")
    suspend fun orderPreview(@Field("address_id") addressId: String? = null): Result<OrderPreview>

    /**
     * The second argument is sent as service_date and the third as service_time. A null note or
     * coupon id is left out.
     */
    @FormUrlEncoded
    @POST("order/submit")
    suspend fun orderSubmit(
        @Field("address_id") addressId: String,
        @Field("service_date") receiveTime: String,
        @Field("service_time") service_date: String,
        @Field("buyer_remark") note: String?,
        @Field("user_coupon_id") couponId: String?
    ): Result<OrderSubmit>
}
