/*
 * Declares the Retrofit form-encoded calls for signing in: requesting an SMS code, logging in with
 * mobile and code, logging in with a WeChat code, and binding a mobile number. The last three
 * calls all return a LoginEntity inside Result.
 */
package com.lorlara.freshstore.user.api

import com.lorlara.freshstore.user.entity.login.LoginEntity
import com.lorlara.library.network.base.BaseApi
import com.lorlara.library.network.base.BaseResult
import com.lorlara.library.network.base.Result
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST

interface LoginApi : BaseApi {


    @FormUrlEncoded
    @POST("sms/sendCode")
    suspend fun sendLoginCode(
        @Field("mobile") mobile: String,
        @Field("event") event: String,
    ): BaseResult


    @FormUrlEncoded
    @POST("account/login")
    suspend fun codeLogin(
        @Field("mobile") mobile: String,
        @Field("captcha") captcha: String,
        @Field("registration_id") registrationId: String
    ): Result<LoginEntity>




    @FormUrlEncoded
    @POST("account/wechat")
    suspend fun weChatLogin(@Field("code") code: String): Result<LoginEntity>


    @FormUrlEncoded
    @POST("account/bindMobile")
    suspend fun weChatBind(@Header("token") token:String,@FieldMap map: Map<String, @JvmSuppressWildcards Any>): Result<LoginEntity>


}
