/*
 * Declares the product and cart Retrofit suspend calls used while browsing and buying. It also
 * inherits whatever AddCartApi declares. Reads are GET calls with query parameters. The three
 * writes are form-encoded POSTs with typed payloads left undeclared through BaseResult. Most list
 * calls page with page and rows, and they return a MutableList the caller can change in place.
 */
package com.lorlara.freshstore.user.api

import com.lorlara.freshstore.user.entity.home.CommentEntity
import com.lorlara.freshstore.user.entity.home.FlashPubDetaios
import com.lorlara.freshstore.user.entity.home.HomeDiscountProduct
import com.lorlara.freshstore.user.entity.home.ProductDetailEntity
import com.lorlara.freshstore.user.entity.home.SortTab
import com.lorlara.freshstore.user.entity.login.InitEntity
import com.lorlara.freshstore.user.entity.mine.CartTotalEntity
import com.lorlara.library.network.base.BaseApi
import com.lorlara.library.network.base.BaseResult
import com.lorlara.library.network.base.Result
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ProductApi : BaseApi, AddCartApi {

    /**
     * platform defaults to 1, and that value is sent unless overridden. RecipeApi declares the
     * same request with the same default.
     */
    @GET("common/init")
    suspend fun init(
        @Query("platform") platform: Int = 1
    ): Result<InitEntity>

    /**
     * Every filter defaults to null, and null query values are dropped. A call with no arguments
     * requests goods/lists with an empty query. Passing search = "apple" and page = 1 yields
     * ?search=apple&page=1.
     */
    @GET("goods/lists")
    suspend fun productList(
        @Query("type") type: Int? = null,
        @Query("search") search: String? = null,
        @Query("first_category_id") firstCateId: String? = null,
        @Query("second_category_id") secondCateId: String? = null,
        @Query("third_category_id") thirdCateId: String? = null,
        @Query("sort") sort: String? = null,  //排序字段
        @Query("sort_asc") sort_asc: String? = null,//排序
        @Query("page") page: Int? = null,
        @Query("rows") rows: Int? = null,
    ): Result<MutableList<HomeDiscountProduct>>

    @GET("sharp/detail")
    suspend fun productFlashDetail(
        @Query("active_goods_id") id: String, //活动商品id
    ): Result<FlashPubDetaios>

    @GET("index/newcomer")
    suspend fun newbieProductList(
        @Query("page") page: Int,
        @Query("rows") rows: Int,
    ): Result<MutableList<HomeDiscountProduct>>

    /**
     * Takes no arguments, so the count comes from whatever session the request carries.
     */
    @GET("cart/total")
    suspend fun cartTotal(): Result<CartTotalEntity>

    @GET("goods/collectList")
    suspend fun collectionList(
        @Query("page") page: Int,
        @Query("rows") rows: Int
    ): Result<MutableList<HomeDiscountProduct>>

    @GET("goods/detail")
    suspend fun productDetail(
        @Query("goods_id") id: String
    ): Result<ProductDetailEntity>

    /**
     * Returns the sub-categories of the given category id as a read-only list.
     */
    @GET("goods/thirdCategory")
    suspend fun thirdCategory(@Query("category_id") id: String): Result<List<SortTab>>

    /**
     * The cart line is addressed by cart_id, and the quantity is sent as an Int field.
     */
    @FormUrlEncoded
    @POST("cart/changeNum")
    suspend fun changeCartNum(
        @Field("cart_id") cartId: String,
        @Field("goods_num") goodsNun: Int
    ): BaseResult

    /**
     * Only goods_id is sent. The request carries no target collected state.
     */
    @FormUrlEncoded
    @POST("goods/collect")
    suspend fun productCollectionStatusChange(
        @Field("goods_id") goodsId: String
    ): BaseResult

    @GET("goods/commentLists")
    suspend fun commentList(
        @Query("goods_id") goodsId: String,
        @Query("page") page: Int,
        @Query("rows") rows: Int
    ): Result<MutableList<CommentEntity>>
}
