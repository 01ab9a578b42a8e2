package com.lorlara.freshstore.user.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lorlara.freshstore.user.R
import com.lorlara.freshstore.user.api.CartApi
import com.lorlara.freshstore.user.api.HomeApi
import com.lorlara.freshstore.user.entity.ListStatusParams
import com.lorlara.freshstore.user.entity.home.CateEntity
import com.lorlara.freshstore.user.entity.home.HomeBanner
import com.lorlara.freshstore.user.entity.home.HomeDiscountProduct
import com.lorlara.freshstore.user.entity.home.HomeEntity
import com.lorlara.freshstore.user.entity.home.HomePromotionProduct
import com.lorlara.freshstore.user.entity.home.Ip2Location
import com.lorlara.freshstore.user.entity.home.SharpIndexEntity
import com.lorlara.freshstore.user.entity.home.SharpListsEntity
import com.lorlara.freshstore.user.entity.home.TopicEntity
import com.lorlara.freshstore.user.entity.home.storeInfo
import com.lorlara.freshstore.user.entity.login.ShareEntity
import com.lorlara.freshstore.user.entity.mine.CartTotalEntity
import com.lorlara.freshstore.user.entity.order.UserInvite
import com.lorlara.library.base.BaseViewModel
import com.lorlara.library.event.DisposableLiveData
import com.lorlara.library.extension.getContext
import com.lorlara.library.network.HttpClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Each public call starts a coroutine in viewModelScope, so its work is cancelled when the
 * ViewModel is cleared. Calls without a dispatcher run on the main thread.
 */
class HomeViewModel : BaseViewModel() {

    internal val api: HomeApi = HttpClient.create(HomeApi::class.java)
    internal val api1: CartApi = HttpClient.create(CartApi::class.java)

    fun createCateData() {
        viewModelScope.launch {
            createCateDataBody()
        }
    }

    internal var page: Int = 1
    /**
     * Each LiveData is created on first access. The default lazy mode is synchronized, so the IO
     * and main threads both get the same instance.
     */
    val cateLiveData: MutableLiveData<List<CateEntity>> by lazy(cateLiveDataInitializer)
    val homeLiveData: MutableLiveData<HomeEntity> by lazy(homeLiveDataInitializer)
    val sharpIndexData: MutableLiveData<List<SharpIndexEntity>> by lazy(sharpIndexDataInitializer)
    val sharpListsData: MutableLiveData<List<SharpListsEntity>> by lazy(sharpListsDataInitializer)

    val featureLiveData: MutableLiveData<List<HomeDiscountProduct>> by lazy(featureLiveDataInitializer)
    val promotionListLiveData: MutableLiveData<List<HomePromotionProduct>> by lazy(promotionListLiveDataInitializer)
    val listStatusLiveData: DisposableLiveData<ListStatusParams> by lazy(listStatusLiveDataInitializer)
    val listLiveData: MutableLiveData<List<HomeDiscountProduct>> by lazy(listLiveDataInitializer)
    val bannerLiveData: MutableLiveData<List<HomeBanner>> by lazy(bannerLiveDataInitializer)
    val topicHomeLiveData: MutableLiveData<TopicEntity> by lazy(topicHomeLiveDataInitializer)
    val cartTotalLiveData: MutableLiveData<CartTotalEntity> by lazy(cartTotalLiveDataInitializer)
    val userInviteLiveData: MutableLiveData<UserInvite> by lazy(userInviteLiveDataInitializer)
    val shareLiveData: MutableLiveData<ShareEntity> by lazy(shareLiveDataInitializer)
    val ipLiveData: DisposableLiveData<Ip2Location> by lazy(ipLiveDataInitializer)
    val cartListLiveData: DisposableLiveData<List<HomeDiscountProduct>> by lazy(cartListLiveDataInitializer)
    val getStoreid: DisposableLiveData<storeInfo> by lazy(getStoreidInitializer)
    fun ip2Location(){
        viewModelScope.launch {
            ip2LocationBody()
        }
    }

    fun share(){
        viewModelScope.launch {
            shareBody()
        }
    }
    fun cartTotal(){
        viewModelScope.launch(Dispatchers.IO) {
            cartTotalBody()
        }
    }

    fun userInvite(){
        viewModelScope.launch(Dispatchers.IO) {
            userInviteBody()
        }
    }

    fun cart(){
        viewModelScope.launch {
            cartBody()
        }
    }
    fun sharpIndex(){
        viewModelScope.launch(Dispatchers.IO) {
            sharpIndexBody()
        }
    }

    fun sharpLists(map:Map<String,Any>){
        viewModelScope.launch(Dispatchers.IO) {
            sharpListsBody(map)
        }
    }

    fun getStorid(map:Map<String,Any>){
        viewModelScope.launch (Dispatchers.IO){
            getStoridBody(map)
        }
    }
    fun createHomeData() {
        viewModelScope.launch {
            createHomeDataBody()
        }
    }


    fun createFeatureProduct(type: Int, restart: Boolean) {
        // The page is reset before the coroutine starts, so the body already sees page 1 on a
        // restart.
        if (restart) page = 1
        viewModelScope.launch(Dispatchers.IO) {
            createFeatureProductBody(type, restart)
        }
    }

    fun createSecondCate() {
        viewModelScope.launch {
            createSecondCateBody()
        }
    }

    /**
     * The body takes restart first, so keep the argument order in step when editing either
     * signature.
     */
    fun createCategoryList(secondCateId: String, restart: Boolean) {
        viewModelScope.launch {
            createCategoryListBody(restart, secondCateId)
        }
    }

    /**
     * This page parameter shadows the page property, so the shared counter is not read or reset
     * here.
     */
    fun createCateList(secondCateId: String, thirdCateId: String, page: Int = 1) {
        viewModelScope.launch {
            createCateListBody(secondCateId, thirdCateId, page)
        }
    }

    fun createSortCateList(
        secondCateId: String,
        sort: String,
        sort_asc: String,
        page: Int = 1
    ) {
        viewModelScope.launch {
            createSortCateListBody(secondCateId, sort, sort_asc, page)
        }
    }

    fun banners(type: Int) {
        viewModelScope.launch {
            // A null result leaves the previous banners in place, while an empty list is still
            // published. Setting value directly needs the main thread, which this launch uses.
            val list = fetchData({ api.banner(type) })
            if (list != null) {
                bannerLiveData.value = list
            }
        }
    }

    /**
     * Arguments are passed to the body in a different order than this signature.
     */
    fun homeActionList(type: Int, restart: Boolean) {
        viewModelScope.launch {
            homeActionListBody(restart, type)
        }
    }

    fun topicHome(id: String) {
        viewModelScope.launch {
            topicHomeBody(id)
        }
    }

    fun topicProductList(id: String, cateId: String?) {
        viewModelScope.launch {
            topicProductListBody(id, cateId)
        }
    }

    /**
     * If no position or orderId is given, they are sent as 0 and "0".
     */
    fun numChange(
        goodsId: String?,
        num: Int,
        type: Int,
        selectId: String?,
        selectType: Int?,
        position: Int = 0,
        orderId: String = "0"
    ) {
        viewModelScope.launch {
            // The body's parameter order differs from numChange, so a swapped pair of same-typed
            // arguments would still compile.
            numChangeBody(selectType, type, goodsId, num, position, orderId, selectId)
        }
    }

    // Fills the promotion list with 20 placeholder products built from test strings
    fun createPromotionList() {
        viewModelScope.launch(Dispatchers.IO) {
            val products: MutableList<HomePromotionProduct> = mutableListOf()
            repeat(20) {
                products.add(
                    HomePromotionProduct(
                        id = it.toString(),
                        cardDetailCover = getContext().getString(R.string.cart_goods_cover_test),
                        cardDetailName = getContext().getString(R.string.cart_goods_name_test),
                        cardDetailSub = getContext().getString(R.string.cart_goods_sku_test),
                        limitNum = "58",
                        min = 0,
                        max = 3,
                        sale = "60",
                        progress = 0.8f
                    )
                )
            }
            // postValue is needed because this runs on Dispatchers.IO. The list of ids "0" to "19"
            // is delivered all at once.
            promotionListLiveData.postValue(products)
        }
    }
}
