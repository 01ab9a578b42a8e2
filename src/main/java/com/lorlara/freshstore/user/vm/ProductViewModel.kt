/*
 * Holds LiveData for product lists, product detail, comments, cart total, hot keys, search history
 * and recipes. Each public method launches a matching suspend function in viewModelScope. Most run
 * on its default main dispatcher, while cartTotal and cookbookCollect run on IO. Category and
 * recipe searches share the single searchJob slot, so a new search or cancelSearch can stop the
 * previous coroutine. Search history lives in Constant, split by type into product and recipe
 * sets. It is mirrored into historyLiveData whenever it is read, cleared or extended.
 */
package com.lorlara.freshstore.user.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.lorlara.freshstore.user.api.ProductApi
import com.lorlara.freshstore.user.entity.ListStatusParams
import com.lorlara.freshstore.user.entity.home.CommentEntity
import com.lorlara.freshstore.user.entity.home.FlashPubDetaios
import com.lorlara.freshstore.user.entity.home.HomeDiscountProduct
import com.lorlara.freshstore.user.entity.home.ProductDetailEntity
import com.lorlara.freshstore.user.entity.home.SortTab
import com.lorlara.freshstore.user.entity.login.HotSearchKey
import com.lorlara.freshstore.user.entity.mine.CartTotalEntity
import com.lorlara.freshstore.user.entity.recipe.CookbookEntity
import com.lorlara.library.base.BaseViewModel
import com.lorlara.library.config.Constant
import com.lorlara.library.event.DisposableLiveData

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ProductViewModel : BaseViewModel() {

    /**
     * A mutable bag of sort and filter values. Every field starts null, so filters that are never
     * set stay null.
     */
    class SortParams {
        var sort: String? = null
        var sort_asc: String? = null
        var search: String? = null
        var firstCateId: String? = null
        var secondCateId: String? = null
        var thirdCateId: String? = null
        var order: String? = null
        var type: Int? = null
    }

    /**
     * Built once on first access. The add-cart extension functions reach the backend through this
     * property.
     */
    val api: ProductApi by lazy { createProductApi() }
    internal var page: Int = 1
    val tabLiveData: MutableLiveData<List<SortTab>> by lazy { MutableLiveData() }
    val listLiveData: MutableLiveData<MutableList<HomeDiscountProduct>> by lazy { MutableLiveData() }
    val productLiveData: MutableLiveData<ProductDetailEntity> by lazy { MutableLiveData() }
    val productFalshLiveData: MutableLiveData<FlashPubDetaios> by lazy { MutableLiveData() }
    val listStatusLiveData: DisposableLiveData<ListStatusParams> by lazy { DisposableLiveData() }
    val collectionLiveData: DisposableLiveData<String> by lazy { DisposableLiveData() }
    val cartTotalLiveData: MutableLiveData<CartTotalEntity> by lazy { MutableLiveData() }
    val commentsLiveData: MutableLiveData<MutableList<CommentEntity>> by lazy { MutableLiveData() }
    val hotKeyLiveData: MutableLiveData<List<HotSearchKey>> by lazy { MutableLiveData() }
    val historyLiveData: MutableLiveData<MutableSet<String>> by lazy { MutableLiveData() }
    val recipeListLiveData: MutableLiveData<MutableList<CookbookEntity>> by lazy { MutableLiveData() }
    /**
     * One instance lives as long as the ViewModel, so values set on it persist across calls until
     * changed.
     */
    val searchParams: SortParams by lazy { SortParams() }
    /**
     * Holds the latest category or recipe search coroutine so that a later search or cancelSearch
     * can cancel it.
     */
    private var searchJob: Job? = null

    fun createTab(id: String) {
        viewModelScope.launch { createTabJob(id) }
    }

    fun createCategoryList(restart: Boolean, delay: Boolean = false) {
        // Only a delayed request cancels a running search. With delay false the earlier job keeps
        // running and only its reference is replaced, so cancelSearch can no longer reach it.
        if (delay && searchJob?.isActive == true) {
            searchJob?.cancel()
            searchJob = null
        }
        searchJob = viewModelScope.launch { createCategoryListJob(delay, restart) }
    }

    fun searchRecipe(restart: Boolean) {
        // Unlike createCategoryList, any active search is cancelled here whatever the arguments
        // are.
        if (searchJob?.isActive == true) {
            searchJob?.cancel()
            searchJob = null
        }
        searchJob = viewModelScope.launch { searchRecipeJob(restart) }
    }

    fun cancelSearch() {
        searchJob?.cancel()
        searchJob = null
    }

    fun createProductData(goodsId: String) {
        viewModelScope.launch { createProductDataJob(goodsId) }
    }

    fun createFalshProductData(goodsId: String) {
        viewModelScope.launch { createFalshProductDataJob(goodsId) }
    }

    fun changeProductCollection(goodsId: String) {
        viewModelScope.launch { changeProductCollectionJob(goodsId) }
    }

    fun cartTotal() {
        // Runs on Dispatchers.IO instead of the main dispatcher that viewModelScope uses by
        // default.
        viewModelScope.launch(Dispatchers.IO) { loadCartTotal() }
    }

    fun commentList(goodsId: String?, restart: Boolean) {
        // A null goodsId is passed on as an empty string.
        viewModelScope.launch { loadCommentList(restart, goodsId ?: "") }
    }

    fun collectionList(restart: Boolean) {
        viewModelScope.launch { loadCollectionList(restart) }
    }

    fun searchHistory(type: Int) {
        // Type 0 selects product history and any other value selects recipe history. Setting value
        // directly works because this coroutine runs on the main dispatcher.
        viewModelScope.launch { historyLiveData.value = if (type == 0) Constant.searchHistory else Constant.searchRecipeHistory }
    }

    fun clearSearchHistory(type: Int) {
        viewModelScope.launch {
            if (type == 0) Constant.searchHistory = null else Constant.searchRecipeHistory = null
            // After clearing, observers receive null rather than an empty set.
            historyLiveData.value = null
        }
    }

    fun newbieProducts(restart: Boolean) {
        viewModelScope.launch { newbieProductsJob(restart) }
    }

    /**
     * 添加购物车
     * @param type Int 类型
     * @param goodsId String? 商品ID
     * @param num Int 数量
     * @param isNewbie Int 是否新人商品
     */
    fun addCart(goodsId: String?, num: Int, type: Int, isNewbie: Int = 0, selectId: String, selectType: Int) {
        // The arguments are reordered for addCartJob, with selectType first and num fifth.
        viewModelScope.launch { addCartJob(selectType, type, goodsId, isNewbie, num, selectId) }
    }

    fun hotKey(type: Int) {
        viewModelScope.launch { hotKeyJob(type) }
    }

    fun cookbookCollect(id: String) {
        viewModelScope.launch(Dispatchers.IO) { loadCookbookCollect(id) }
    }

    /**
     * Both branches apply the same rule to their own history. A null or empty history is replaced
     * by a new set holding only searchKey. A key that is already present changes nothing and does
     * not notify observers.
     */
    internal fun saveSearchKey(searchKey: String, type: Int) {
        viewModelScope.launch {
            if (type == 0) {
                val searchHistory = Constant.searchHistory
                if (searchHistory.isNullOrEmpty()) {
                    val newHistory = mutableSetOf(searchKey)
                    Constant.searchHistory = newHistory
                    historyLiveData.value = newHistory
                } else {
                    if (!searchHistory.contains(searchKey)) {
                        // Trimming starts only above 10 entries. At size 10 nothing is removed and
                        // the add makes 11; at size 11 one entry is removed and the add keeps it
                        // at 11.
                        if (searchHistory.size > 10) {
                            searchHistory.remove(searchHistory.last())
                        }
                        searchHistory.add(searchKey)
                        // The set is assigned back even though it was changed in place, so any
                        // setter on Constant receives the updated set.
                        Constant.searchHistory = searchHistory
                        historyLiveData.value = searchHistory
                    }
                }
            } else {
                val searchHistory = Constant.searchRecipeHistory
                if (searchHistory.isNullOrEmpty()) {
                    val newHistory = mutableSetOf(searchKey)
                    Constant.searchRecipeHistory = newHistory
                    historyLiveData.value = newHistory
                } else {
                    if (!searchHistory.contains(searchKey)) {
                        if (searchHistory.size > 10) {
                            // The recipe history follows the same 11-entry ceiling as the product
                            // history.
                            searchHistory.remove(searchHistory.last())
                        }
                        searchHistory.add(searchKey)
                        Constant.searchRecipeHistory = searchHistory
                        historyLiveData.value = searchHistory
                    }
                }
            }
        }
    }
}
