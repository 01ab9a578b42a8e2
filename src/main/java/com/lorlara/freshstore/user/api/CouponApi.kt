/*
 * Declares the Retrofit suspend calls for coupons: the coupon center page, paged coupon lists
 * filtered by category or by the user's own coupons, claiming a coupon, and the common init call.
 * Each call suspends until the response is parsed into a Result or BaseResult wrapper.
 */
package com.lorlara.freshstore.user.api

import com.lorlara.freshstore.user.entity.home.CouponCenter
import com.lorlara.freshstore.user.entity.home.CouponCenterCoupon
import com.lorlara.freshstore.user.entity.login.InitEntity
import com.lorlara.library.network.base.BaseApi
import com.lorlara.library.network.base.BaseResult
import com.lorlara.library.network.base.Result
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface CouponApi : BaseApi {

    @GET("coupon/index")
    suspend fun couponCenter(): Result<CouponCenter>

    /**
     * A null id leaves category_id out of the query, while page and rows are always sent.
     */
    @GET("coupon/lists")
    suspend fun couponList(
        @Query("category_id") id: String?,
        @Query("page") page: Int,
        @Query("rows") pageCount: Int
    ): Result<MutableList<CouponCenterCoupon>>


    @GET("coupon/my")
    suspend fun mineCoupon(
        @Query("type") type:Int,
        @Query("page") page: Int,
        @Query("rows") pageCount: Int
    ): Result<MutableList<CouponCenterCoupon>>

    @FormUrlEncoded
    @POST("coupon/receive")
    suspend fun obtainCoupon(
        @Field("activity_id") activityId: String?,
        @Field("coupon_id") couponId: String?
    ): BaseResult

    @GET("common/init")
    suspend fun init(@Query("platform") platform: Int = 1): Result<InitEntity>
}
