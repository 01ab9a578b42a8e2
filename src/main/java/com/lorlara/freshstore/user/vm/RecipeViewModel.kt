/*
 * Loads recipe, collection, share and cart data from RecipeApi and publishes each result to its
 * own LiveData for the UI. Each public method launches a coroutine in viewModelScope, calls the
 * API through fetchData or fetchEmptyData, reshapes the response where needed and posts it.
 * cookbookList and cookbookCollectList share one page counter and listStatusLiveData, so a load in
 * one advances the page the other reads. Collect and add-to-cart actions are also broadcast
 * through LiveDataBus.
 */
package com.lorlara.freshstore.user.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lorlara.freshstore.user.R
import com.lorlara.freshstore.user.api.RecipeApi
import com.lorlara.freshstore.user.entity.ListStatusParams
import com.lorlara.freshstore.user.entity.login.ShareEntity
import com.lorlara.freshstore.user.entity.mine.CartTotalEntity
import com.lorlara.freshstore.user.entity.recipe.CategoryItem
import com.lorlara.freshstore.user.entity.recipe.CookbookCategoryList
import com.lorlara.freshstore.user.entity.recipe.CookbookDetailEntity
import com.lorlara.freshstore.user.entity.recipe.CookbookEntity
import com.lorlara.freshstore.user.entity.recipe.CookbookIndex
import com.lorlara.library.base.BaseViewModel
import com.lorlara.library.config.Constant
import com.lorlara.library.event.DisposableLiveData
import com.lorlara.library.event.LiveDataBus
import com.lorlara.library.event.ProductCartChangeEvent
import com.lorlara.library.event.RecipeCollectEvent
import com.lorlara.library.extension.context
import com.lorlara.library.network.HttpClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RecipeViewModel : BaseViewModel() {

    private val api by lazy { HttpClient.create(RecipeApi::class.java) }

    /**
     * Next page to request for both paged lists. It is reset to 1 on restart and advanced only
     * after a successful load.
     */
    private var page = 1

    val cookbookIndexLiveData by lazy { MutableLiveData<CookbookIndex>() }

    val listStatusLiveData by lazy { DisposableLiveData<ListStatusParams>() }

    val cookbookListLiveData by lazy { MutableLiveData<MutableList<CookbookEntity>>() }

    val cookbookCategoryListLiveData by lazy { MutableLiveData<List<CookbookCategoryList>>() }

    val cookbookDetailLiveData by lazy { MutableLiveData<CookbookDetailEntity>() }

    val cookbookCollectListLiveData by lazy { MutableLiveData<List<CookbookEntity>>() }

    val cartTotalLiveData by lazy { MutableLiveData<CartTotalEntity>() }

    val shareLiveData by lazy { MutableLiveData<ShareEntity>() }

    fun cookbookIndex() {
        viewModelScope.launch(Dispatchers.IO) {
            fetchData { api.cookbookIndex() }?.let {
                if (!it.category.isNullOrEmpty()) {
                    // A null-id category labelled with R.string.recommend is prepended, but only
                    // when the server sent at least one category.
                    it.category.add(0, CategoryItem(null, context.getString(R.string.recommend)))
                }
                cookbookIndexLiveData.postValue(it)
            }
        }
    }


    fun share() {
        viewModelScope.launch(Dispatchers.IO) {
            fetchData { api.init() }?.let {
                shareLiveData.postValue(it.share)
            }
        }
    }

    fun cookbookList(searchKey: String?, cateId: String?, restart: Boolean = false) {
        // The page is reset before the coroutine starts, so a restart request always asks for page
        // 1.
        if (restart) page = 1
        viewModelScope.launch(Dispatchers.IO) {
            fetchData({
                // The flag is 1 when cateId is null or blank and 0 otherwise. For example, a
                // cateId of "5" sends 0.
                api.cookbookList(page, Constant.Config.SIZE, searchKey, if (cateId.isNullOrBlank()) 1 else 0, cateId)
            }, {
                // On failure, the status reports the current page and page is not advanced, so the
                // next call retries the same page.
                handleThrowable(it)
                listStatusLiveData.postValue(
                    (listStatusLiveData.value ?: ListStatusParams()).failure(page)
                )
            })?.let {
                // A restart replaces the list with the response. Otherwise the items are appended
                // in place to the list already held, and that same instance is posted again.
                val realList = if (restart) it else {
                    (cookbookListLiveData.value as MutableList<CookbookEntity>?)?.apply {
                        addAll(it)
                    }
                }
                cookbookListLiveData.postValue(realList)
                listStatusLiveData.postValue(
                    (listStatusLiveData.value ?: ListStatusParams()).success(
                        page,
                        it.size
                    )
                )
                // The page is advanced after the status is posted, so the status names the page
                // just loaded. For example, a first restart load reports success(1, n) and leaves
                // page at 2.
                page++
            }
        }
    }

    fun cookbookCategory() {
        viewModelScope.launch(Dispatchers.IO) {
            fetchData { api.cookbookCategory() }?.let {
                if (!it.hot.isNullOrEmpty()) {
                    // Hot items become a first category labelled R.string.hot. A new list is
                    // created when the server sent none.
                    val hotItem = CookbookCategoryList(null, context.getString(R.string.hot), it.hot)
                    if (it.list.isNullOrEmpty()) {
                        it.list = mutableListOf(hotItem)
                    } else {
                        it.list?.add(0, hotItem)
                    }
                }
                cookbookCategoryListLiveData.postValue(it.list)
            }
        }
    }

    fun cookbookDetail(id: String) {
        viewModelScope.launch(Dispatchers.IO){
            fetchData { api.cookbookDetail(id) }?.let {
                if (!it.main.isNullOrEmpty()) {
                    // Every main item's goods are gathered into allFoods. The first goods of each
                    // item go into thumbs until it holds 4. For example, six main items that have
                    // goods give four thumbs.
                    it.main.forEach { mainItem ->
                        if (!mainItem.goods.isNullOrEmpty()) {
                            it.allFoods.addAll(mainItem.goods)
                            if (it.thumbs.size < 4) {
                                it.thumbs.add(mainItem.goods[0])
                            }
                        }
                    }
                }
                cookbookDetailLiveData.postValue(it)
            }
        }
    }

    fun cookbookCollect(id: String) {
        viewModelScope.launch(Dispatchers.IO) {
            fetchData { api.cookbookCollect(id) }
            // The event is posted once fetchData returns, whatever its result, because that result
            // is not checked.
            LiveDataBus.post(RecipeCollectEvent(id))
        }
    }

    fun cookbookCollectList(restart: Boolean = false) {
        // Paging works as in cookbookList, sharing the same page counter.
        if (restart) page = 1
        viewModelScope.launch(Dispatchers.IO) {
            fetchData({ api.cookbookCollectList(page, Constant.Config.SIZE) }, {
                handleThrowable(it)
                listStatusLiveData.postValue(
                    (listStatusLiveData.value?: ListStatusParams()).failure(page)
                )
            })?.let {
                val realList = if (restart) it else {
                    (cookbookCollectListLiveData.value as MutableList<CookbookEntity>?)?.apply {
                        addAll(it)
                    }
                }
                cookbookCollectListLiveData.postValue(realList)
                listStatusLiveData.postValue(
                    (listStatusLiveData.value?: ListStatusParams()).success(page, it.size)
                )
                page++
            }
        }
    }

    fun addCart(goodsId: String?, num: Int, statistics: Boolean) {
        // Unlike the other methods, this launch passes no dispatcher.
        viewModelScope.launch {
            // The first argument is always 1, and num is carried only in the bus event. A null
            // goodsId is replaced before the call.
            fetchEmptyData { api.addCart(1, goodsId?: "") }?.let {
                LiveDataBus.post(ProductCartChangeEvent(goodsId, num))
                // When statistics is true, the cart total is refreshed after a successful add.
                if (statistics) {
                    cartTotal()
                }
            }
        }
    }

    fun cartTotal() {
        viewModelScope.launch(Dispatchers.IO) {
            fetchData { api.cartTotal() }?.let {
                cartTotalLiveData.postValue(it)
            }
        }
    }
}
