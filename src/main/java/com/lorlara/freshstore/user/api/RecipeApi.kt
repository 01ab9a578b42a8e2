/*
 * Declares the recipe Retrofit suspend calls, plus the cart reads a recipe screen needs. It also
 * inherits whatever AddCartApi declares. Browsing calls page with page and rows. Detail and
 * collect calls address a recipe by a string id.
 */
package com.lorlara.freshstore.user.api

import com.lorlara.freshstore.user.entity.home.CartEntity
import com.lorlara.freshstore.user.entity.login.InitEntity
import com.lorlara.freshstore.user.entity.mine.CartTotalEntity
import com.lorlara.freshstore.user.entity.recipe.CookbookCategoryEntity
import com.lorlara.freshstore.user.entity.recipe.CookbookDetailEntity
import com.lorlara.freshstore.user.entity.recipe.CookbookEntity
import com.lorlara.freshstore.user.entity.recipe.CookbookIndex
import com.lorlara.library.network.base.BaseApi
import com.lorlara.library.network.base.Result
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface RecipeApi : BaseApi, AddCartApi {

    /**
     * This is the same request as ProductApi.init, including the default platform value of 1.
     */
    @GET("common/init")
    suspend fun init(
        @Query("platform") platform: Int = 1
    ): Result<InitEntity>

    @GET("cookbook/category")
    suspend fun cookbookCategory(): Result<CookbookCategoryEntity>

    /**
     * None of the filters has a default, so callers must pass each; a null one is left out of the
     * query.
     */
    @GET("cookbook/lists")
    suspend fun cookbookList(
        @Query("page") page: Int,   //页码
        @Query("rows") rows: Int,  //分页数量
        @Query("search") searChKey: String?,   //关键词
        @Query("is_recommend") isRecommend: Int?,//是否都是推荐
        @Query("category_id") categoryId: String? //食谱分类ID
    ): Result<MutableList<CookbookEntity>>

    /**
     * Takes no parameters, so the response depends only on the server and the request's session.
     */
    @GET("cookbook/index")
    suspend fun cookbookIndex(): Result<CookbookIndex>

    @GET("cart/total")
    suspend fun cartTotal(): Result<CartTotalEntity>

    /**
     * Unlike cookbookList, this returns a read-only List.
     */
    @GET("cookbook/collectList")
    suspend fun cookbookCollectList(
        @Query("page") page: Int,
        @Query("rows") rows: Int,
    ): Result<List<CookbookEntity>>

    /**
     * Fetches the whole cart in one response, with no paging.
     */
    @GET("cart/lists")
    suspend fun carts(): Result<CartEntity>

    @GET("cookbook/detail")
    suspend fun cookbookDetail(
        @Query("id") id: String
    ): Result<CookbookDetailEntity>

    /**
     * Only the id is sent, with no target state. The payload is typed as Any, so callers get no
     * typed fields from it.
     */
    @FormUrlEncoded
    @POST("cookbook/collect")
    suspend fun cookbookCollect(
        @Field("id") id: String
    ): Result<Any>
}
