package com.lorlara.freshstore.user.api

import com.lorlara.library.network.base.BaseResult
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Add to cart, shared by every API whose view model puts goods in the cart. type is the number
 * view's operation (1 adds one, 2 takes one away). attributerId carries the chosen batch
 * (tag_type 2) and skuId the chosen remark (tag_type 1); Retrofit leaves null fields out.
 */
interface AddCartApi {

    @FormUrlEncoded
    @POST("cart/add")
    suspend fun addCart(
        @Field("type") type: Int,
        @Field("goods_id") goodsId: String,
        @Field("goods_batch_id") attributerId: String? = null,
        @Field("tag_select") skuId: String? = null,
        @Field("is_newbie") isNewbie: Int = 0
    ): BaseResult
}
