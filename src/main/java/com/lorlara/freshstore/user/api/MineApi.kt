/*
 * Declares the Retrofit suspend calls behind the user's account area. These cover profile and
 * balance, SMS codes and mobile change, address management, help and about articles, the money
 * log, invites, closing the account, recharge, and the init and IP lookup calls. GET calls carry
 * their arguments in the query string and POST calls send form-encoded fields. Each call returns a
 * Result or BaseResult wrapper.
 */
package com.lorlara.freshstore.user.api

import com.lorlara.freshstore.user.entity.home.Ip2Location
import com.lorlara.freshstore.user.entity.login.InitEntity
import com.lorlara.freshstore.user.entity.login.LoginEntity
import com.lorlara.freshstore.user.entity.mine.AboutEntity
import com.lorlara.freshstore.user.entity.mine.AddressEntity
import com.lorlara.freshstore.user.entity.mine.ArticleHelp
import com.lorlara.freshstore.user.entity.mine.ArticleHelpDetail
import com.lorlara.freshstore.user.entity.mine.Balance
import com.lorlara.freshstore.user.entity.mine.MemberCenterEntity
import com.lorlara.freshstore.user.entity.mine.MineMSGBean
import com.lorlara.freshstore.user.entity.mine.MoneyLogEntity
import com.lorlara.freshstore.user.entity.mine.Recharge
import com.lorlara.freshstore.user.entity.order.UserInvite
import com.lorlara.library.network.base.BaseApi
import com.lorlara.library.network.base.BaseResult
import com.lorlara.library.network.base.Result
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface MineApi : BaseApi {


    @GET("user/index")
    suspend fun userInfo(): Result<MemberCenterEntity>

    @GET("user/getUserCenterInfo")
    suspend fun msgInfo(): Result<MineMSGBean>

    @GET("user/balance")
    suspend fun userBalance(): Result<Balance>


    @FormUrlEncoded
    @POST("user/profile")
    suspend fun userProfile(
        @Field("avatar") avatar: String,
        @Field("nickname") nickname: String
    ): BaseResult


    /**
     * Hits the same sms/sendCode endpoint as LoginApi.sendLoginCode, with the same mobile and
     * event fields.
     */
    @FormUrlEncoded
    @POST("sms/sendCode")
    suspend fun sendCode(
        @Field("mobile") mobile: String,
        @Field("event") event: String
    ): BaseResult


    /**
     * Sends the same mobile and event pair as sendCode, plus the captcha.
     */
    @FormUrlEncoded
    @POST("sms/checkCode")
    suspend fun smsCheckCode(
        @Field("mobile") mobile: String,
        @Field("event") event: String,
        @Field("captcha") captcha: String
    ): BaseResult

    /**
     * Sends two codes, captcha and old_captcha, along with the new mobile. The reply is parsed as
     * a LoginEntity rather than a plain BaseResult.
     */
    @FormUrlEncoded
    @POST("account/changeMobile")
    suspend fun changeMobile(
        @Field("mobile") mobile: String,
        @Field("captcha") captcha: String,
        @Field("old_captcha") old_captcha: String,
    ): Result<LoginEntity>


    @GET("address/lists")
    suspend fun addressList(): Result<MutableList<AddressEntity>>

    @GET("address/detail")
    suspend fun addressDetail(@Query("address_id") id: String): Result<AddressEntity>


    /**
     * Posts to address/save like addAddress, but this call also sends address_id. Here consignee
     * and mobile go out as name and phone.
     */
    @FormUrlEncoded
    @POST("address/save")
    suspend fun updateAddress(
        @Field("address_id") addressId: String,
        @Field("name") consignee: String,
        @Field("phone") mobile: String,
        @Field("gender") gender: Int,
        @Field("province") province: String,
        @Field("city") city: String,
        @Field("district") district: String,
        @Field("address") address: String,
        @Field("detail") detail: String,
        @Field("longitude") longitude: String,
        @Field("latitude") latitude: String,
        @Field("type") type: Int,
        @Field("is_default") is_default: Int,
    ): BaseResult

    /**
     * No address_id field is sent here, which is the only difference from updateAddress on the
     * same endpoint.
     */
    @FormUrlEncoded
    @POST("address/save")
    suspend fun addAddress(
        @Field("name") consignee: String,
        @Field("phone") mobile: String,
        @Field("gender") gender: Int,
        @Field("province") province: String,
        @Field("city") city: String,
        @Field("district") district: String,
        @Field("address") address: String,
        @Field("detail") detail: String,
        @Field("longitude") longitude: String,
        @Field("latitude") latitude: String,
        @Field("type") type: Int,
        @Field("is_default") is_default: Int,
    ): BaseResult

    /**
     * The reply is typed as Result<Any>, which leaves its data untyped.
     */
    @FormUrlEncoded
    @POST("address/del")
    suspend fun addressDel(@Field("address_id") addressId: String): Result<Any>


    @GET("article/help")
    suspend fun articleHelp(): Result<MutableList<ArticleHelp>>

    @GET("article/helpDetail")
    suspend fun articleHelpDetail(@Query("id") id: String): Result<MutableList<ArticleHelpDetail>>

    @GET("article/aboutUs")
    suspend fun getAbout(): Result<AboutEntity>


    /**
     * page, rows and type are all required and always sent.
     */
    @GET("user/moneyLog")
    suspend fun userMoneyLog(
        @Query("page") page: Int,
        @Query("rows") rows: Int,
        @Query("type") type: Int
    ): Result<MutableList<MoneyLogEntity>>


    @GET("user/invite")
    suspend fun userInvite(): Result<UserInvite>


    /**
     * Each map entry becomes a form field, so the caller builds the whole request body.
     */
    @FormUrlEncoded
    @POST("account/accountoff")
    suspend fun accountOff(@FieldMap map: HashMap<String, Any>): Result<Any>


    /**
     * is_applet defaults to 0, and passing null explicitly leaves the field out of the form.
     */
    @FormUrlEncoded
    @POST("user/recharge")
    suspend fun userRecharge(
        @Field("id") id: String,
        @Field("pay_type") payType: Int,
        @Field("is_applet") is_applet: Int ?= 0
    ): Result<Recharge>

    /**
     * Uses the same endpoint and defaults as the ip2Location and init calls in HomeApi and
     * LocationApi.
     */
    @GET("common/getIpLocation")
    suspend fun ip2Location(@Query("ip") id: String? = null): Result<Ip2Location>

    @GET("common/init")
    suspend fun init(@Query("platform") platform: Int = 1): Result<InitEntity>
}
