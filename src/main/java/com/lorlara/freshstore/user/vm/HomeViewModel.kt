/*
 * Holds the home screen's observable state and starts its network loads. Every public method
 * launches a coroutine in viewModelScope, and most hand the work to a helper function or to a
 * loader built with this view model. The LiveData holders are created lazily, most through factory
 * objects kept outside the class. Some coroutines run on Dispatchers.IO and others on
 * viewModelScope's default main dispatcher, which decides whether a result may be assigned to
 * value or must be posted. Within this class, the page field is the only mutable state besides the
 * LiveData holders.
 */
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

class HomeViewModel : BaseViewModel() {

    /**
     * Both clients are built when the view model is constructed. They are internal so that helpers
     * in this package, such as requestCarts, can reach them.
     */
    internal val api: HomeApi = HttpClient.create(HomeApi::class.java)
    internal val api1: CartApi = HttpClient.create(CartApi::class.java)

    /**
     * Coroutines in viewModelScope are cancelled when the view model is cleared. Nothing here
     * cancels an earlier launch, so overlapping calls to one method may finish in either order.
     */
    fun createCateData() {
        viewModelScope.launch {
            createCateDataBody()
        }
    }

    /**
     * Paging cursor shared with the helper bodies; within this class only createFeatureProduct
     * writes it.
     */
    internal var page: Int = 1
    /**
     * Each holder is created on first access, so observers and loaders share one instance per view
     * model for its whole life.
     */
    val cateLiveData: MutableLiveData<List<CateEntity>> by lazy(CateLiveDataFactory)
    val homeLiveData: MutableLiveData<HomeEntity> by lazy(HomeLiveDataFactory)
    val sharpIndexData: MutableLiveData<List<SharpIndexEntity>> by lazy { MutableLiveData() }
    val sharpListsData: MutableLiveData<List<SharpListsEntity>> by lazy(SharpListsDataFactory)

    val featureLiveData: MutableLiveData<MutableList<HomeDiscountProduct>> by lazy(FeatureLiveDataFactory)
    val promotionListLiveData: MutableLiveData<List<HomePromotionProduct>> by lazy { MutableLiveData() }
    val listStatusLiveData: DisposableLiveData<ListStatusParams> by lazy(ListStatusLiveDataFactory)
    val listLiveData: MutableLiveData<MutableList<HomeDiscountProduct>> by lazy(ListLiveDataFactory)
    val bannerLiveData: MutableLiveData<List<HomeBanner>> by lazy(bannerLiveDataInitializer)
    val topicHomeLiveData: MutableLiveData<TopicEntity> by lazy(TopicHomeLiveDataFactory)
    val cartTotalLiveData: MutableLiveData<CartTotalEntity> by lazy(CartTotalLiveDataFactory)
    val userInviteLiveData: MutableLiveData<UserInvite> by lazy(UserInviteLiveDataFactory)
    val shareLiveData: MutableLiveData<ShareEntity> by lazy { MutableLiveData() }
    val ipLiveData: DisposableLiveData<Ip2Location> by lazy(IpLiveDataFactory)
    val cartListLiveData: DisposableLiveData<List<HomeDiscountProduct>> by lazy(CartListLiveDataFactory)
    val getStoreid: DisposableLiveData<storeInfo> by lazy(GetStoreidLiveDataFactory)
    fun ip2Location(){
        viewModelScope.launch {
            // A new coroutine object is built for every call and given this view model, so no
            // state carries over between calls through it.
            Ip2LocationCoroutine(this@HomeViewModel).invoke()
        }
    }

    fun share(){
        viewModelScope.launch {
            shareBody()
        }
    }
    fun cartTotal(){
        // Runs on Dispatchers.IO, where LiveData accepts postValue but not a direct assignment to
        // value.
        viewModelScope.launch(Dispatchers.IO) {
            loadCartTotal()
        }
    }

    fun userInvite(){
        viewModelScope.launch(Dispatchers.IO) {
            UserInviteLoader(this@HomeViewModel).load()
        }
    }

    fun cart(){
        viewModelScope.launch {
            loadCart()
        }
    }
    fun sharpIndex(){
        viewModelScope.launch(Dispatchers.IO) {
            sharpIndexBody()
        }
    }

    /**
     * The map is passed through unchanged; this class reads none of its keys.
     */
    fun sharpLists(map:Map<String,Any>){
        viewModelScope.launch(Dispatchers.IO) {
            SharpListsLoader(this@HomeViewModel, map).load()
        }
    }

    fun getStorid(map:Map<String,Any>){
        viewModelScope.launch (Dispatchers.IO){
            GetStoridCoroutine(this@HomeViewModel, map).invoke()
        }
    }
    fun createHomeData() {
        viewModelScope.launch {
            createHomeDataBody()
        }
    }


    fun createFeatureProduct(type: Int, restart: Boolean) {
        // The reset happens before launch, so a restart call made with page at 4 hands the body
        // page 1. A call without restart leaves the cursor as it was.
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

    fun createCategoryList(secondCateId: String, restart: Boolean) {
        viewModelScope.launch {
            createCategoryListBody(restart, secondCateId)
        }
    }

    /**
     * The page argument defaults to 1 and is separate from the page field, which this method
     * neither reads nor changes.
     */
    fun createCateList(categoryId: String, type: String, page: Int = 1) {
        viewModelScope.launch {
            createCateListBody(categoryId, type, page)
        }
    }

    fun createSortCateList(
        categoryId: String,
        sort: String,
        asc: String,
        page: Int = 1
    ) {
        viewModelScope.launch {
            createSortCateListBody(categoryId, sort, asc, page)
        }
    }

    fun banners(type: Int) {
        viewModelScope.launch {
            // The request is handed to fetchData as a lambda. A null result leaves the current
            // banners in place, while any non-null list, even an empty one, replaces them.
            // Assigning value directly works because this coroutine runs on the main dispatcher.
            val list = fetchData({ api.banner(type) })
            if (list != null) {
                bannerLiveData.value = list
            }
        }
    }

    fun homeActionList(type: Int, restart: Boolean) {
        viewModelScope.launch {
            HomeActionListCoroutine(this@HomeViewModel, restart, type).invoke()
        }
    }

    fun topicHome(id: String) {
        viewModelScope.launch {
            TopicHomeLoader(this@HomeViewModel, id).load()
        }
    }

    fun topicProductList(id: String, cateId: String?) {
        viewModelScope.launch {
            TopicProductListLoader(this@HomeViewModel, id, cateId).load()
        }
    }

    /**
     * position defaults to 0 and orderId to "0".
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
            // numChangeBody takes the arguments in a different order from this signature, so any
            // change to either side must keep the mapping.
            numChangeBody(selectType, type, goodsId, num, position, orderId, selectId)
        }
    }

    // Fills the promotion list with 20 placeholder products built from test strings
    fun createPromotionList() {
        viewModelScope.launch(Dispatchers.IO) {
            val products: MutableList<HomePromotionProduct> = mutableListOf()
            // Ids run from "0" to "19". Every product gets price 58 against a market price of 60,
            // maxNum 3 and percent 0.8.
            repeat(20) {
                products.add(
                    HomePromotionProduct(
                        id = it.toString(),
                        cover = getContext().getString(R.string.cart_goods_cover_test),
                        name = getContext().getString(R.string.cart_goods_name_test),
                        spec = getContext().getString(R.string.cart_goods_sku_test),
                        price = "58",
                        num = 0,
                        maxNum = 3,
                        marketPrice = "60",
                        percent = 0.8f
                    )
                )
            }
            // The full list is posted once, after the loop ends, because this coroutine runs on
            // Dispatchers.IO.
            promotionListLiveData.postValue(products)
        }
    }
}
