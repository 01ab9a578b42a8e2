/*
 * Declares the Retrofit suspend calls behind the home and catalogue screens. These cover home
 * content, banners, recommendation tabs, category lists, sharp lists, topic pages, paged product
 * search, cart totals, store lookup and invite data, and the interface also inherits the
 * add-to-cart call from AddCartApi. Every call is a GET whose arguments travel in the query
 * string, and each result arrives wrapped in Result.
 */
package com.lorlara.freshstore.user.api

import com.lorlara.freshstore.user.entity.home.CateEntity
import com.lorlara.freshstore.user.entity.home.HomeBanner
import com.lorlara.freshstore.user.entity.home.HomeDiscountProduct
import com.lorlara.freshstore.user.entity.home.HomeEntity
import com.lorlara.freshstore.user.entity.home.Ip2Location
import com.lorlara.freshstore.user.entity.home.SharpIndexEntity
import com.lorlara.freshstore.user.entity.home.SharpListsEntity
import com.lorlara.freshstore.user.entity.home.TopicEntity
import com.lorlara.freshstore.user.entity.home.storeInfo
import com.lorlara.freshstore.user.entity.login.InitEntity
import com.lorlara.freshstore.user.entity.mine.CartTotalEntity
import com.lorlara.freshstore.user.entity.order.UserInvite
import com.lorlara.library.network.base.BaseApi
import com.lorlara.library.network.base.Result
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface HomeApi : BaseApi, AddCartApi {

    @GET("index/index")
    suspend fun home(): Result<HomeEntity>

    @GET("common/init")
    suspend fun init(@Query("platform") platform: Int = 1): Result<InitEntity>

    /**
     * A null ip, which is the default, sends no ip parameter at all.
     */
    @GET("common/getIpLocation")
    suspend fun ip2Location(@Query("ip") id: String? = null): Result<Ip2Location>

    /**
     * Kotlin callers that omit type send 7.
     */
    @GET("common/banner")
    suspend fun banner(@Query("type") type: Int = 7): Result<MutableList<HomeBanner>>

    @GET("index/recommend")
    suspend fun homeTab(
        @Query("type") type: Int,
        @Query("page") page: Int,
        @Query("rows") row: Int
    ): Result<MutableList<HomeDiscountProduct>>

    @GET("goods/category")
    suspend fun allCategory(): Result<MutableList<CateEntity>>

    @GET("goods/secondCategory")
    suspend fun allSecondCate(): Result<MutableList<CateEntity>>

    /**
     * Each map entry becomes one query parameter, so the caller decides which filter and paging
     * keys are sent.
     */
    @GET("sharp/lists")
    suspend fun sharpLists(@QueryMap map: Map<String, @JvmSuppressWildcards Any?>): Result<MutableList<SharpListsEntity>>

    @GET("sharp/index")
    suspend fun sharpIndex(): Result<MutableList<SharpIndexEntity>>

    @GET("topic/index")
    suspend fun topicHome(@Query("id") id: String): Result<TopicEntity>

    /**
     * A null cateId leaves category_id out; the other three are always sent.
     */
    @GET("topic/lists")
    suspend fun topicProductList(
        @Query("id") id: String,
        @Query("category_id") cateId: String?,
        @Query("sort") sort: String,
        @Query("sort_asc") sort_asc: String
    ): Result<MutableList<HomeDiscountProduct>>

    /**
     * Every parameter defaults to null, and Retrofit leaves null query values out. A call such as
     * productList(search = "milk", page = 1, size = 20) therefore sends only search, page and
     * rows. The order argument travels as sort_asc.
     */
    @GET("goods/lists")
    suspend fun productList(
        @Query("type") type: Int? = null,
        @Query("search") search: String? = null,
        @Query("first_category_id") firstCateId: String? = null,
        @Query("second_category_id") secondCateId: String? = null,
        @Query("third_category_id") thirdCateId: String? = null,
        @Query("sort") sort: String? = null,
        @Query("sort_asc") order: String? = null,
        @Query("page") page: Int? = null,
        @Query("rows") size: Int? = null,
    ): Result<MutableList<HomeDiscountProduct>>


    @GET("cart/total")
    suspend fun cartTotal(): Result<CartTotalEntity>

    /**
     * Unlike sharpLists, this map's value type is non-null Any. Each entry is sent as its own
     * query parameter.
     */
    @GET("store/getStore")
    suspend fun getStoreId(@QueryMap map: Map<String, @JvmSuppressWildcards Any>): Result<storeInfo>

    @GET("user/invite")
    suspend fun userInvite(): Result<UserInvite>
}
