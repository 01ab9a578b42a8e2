/*
 * Runs a search screen for either products or recipes, with the mode fixed by an int extra read
 * from the launching intent. Typing into the search field triggers a search that writes the key
 * into the view model's search parameters and restarts the list; clearing the field goes back to
 * the hot-key and history panel and cancels the search. View model LiveData fills the adapters,
 * and each observer dismisses the shared loading popup that clicks, refreshes and searches show.
 * Bus events for cart changes, recipe collection and token changes patch rows in place or rerun
 * the current search.
 */
package com.lorlara.freshstore.user.ui.home

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorlara.freshstore.user.R
import com.lorlara.freshstore.user.adapter.home.HomeHistoryAdapter
import com.lorlara.freshstore.user.adapter.home.HomeHotKeyAdapter
import com.lorlara.freshstore.user.adapter.home.HomeRecommendAdapter
import com.lorlara.freshstore.user.adapter.home.RecipeAdapter
import com.lorlara.freshstore.user.databinding.ActivitySearchBinding
import com.lorlara.freshstore.user.entity.ListStatusParams
import com.lorlara.freshstore.user.popup.LodingPopupWindow
import com.lorlara.freshstore.user.ui.product.ProductDetailActivity
import com.lorlara.freshstore.user.view.SearchMenuView
import com.lorlara.freshstore.user.vm.ProductViewModel
import com.lorlara.freshstore.user.base.ViewModelActivity
import com.lorlara.library.config.Constant
import com.lorlara.library.event.LiveDataBus
import com.lorlara.library.event.ProductCartChangeEvent
import com.lorlara.library.event.RecipeCollectEvent
import com.lorlara.library.event.TokenChangeEvent
import com.lorlara.library.extension.getPx
import com.lorlara.library.extension.newTask
import com.lorlara.library.extension.singleTop

class SearchActivity : ViewModelActivity<ProductViewModel, ActivitySearchBinding>() {

    companion object {
        const val TYPE_PRODUCT = 0
        const val TYPE_RECIPE = 1

        fun searchProduct(context: Context) {
            start(context, TYPE_PRODUCT)
        }

        fun searchRecipe(context: Context) {
            start(context, TYPE_RECIPE)
        }

        /**
         * Adds the mode as an extra and applies the singleTop extension. The newTask extension is
         * applied only for non-Activity contexts, where Android needs a new-task launch to start
         * an activity.
         */
        private fun start(context: Context, type: Int) {
            val intent = Intent(context, SearchActivity::class.java)
                .putExtra(Constant.Key.EXTRA_INDEX, type)
                .singleTop()
            if (context !is Activity) {
                intent.newTask()
            }
            context.startActivity(intent)
        }
    }

    private val loadingPop by lazy { LodingPopupWindow(this) }

    private val hotKeyAdapter = HomeHotKeyAdapter()

    private val historyAdapter = HomeHistoryAdapter()

    private val productAdapter by lazy {
        // Each quantity change from a product card is passed to addCart with a fixed 0 as the
        // fourth argument and the row position. The callback always returns true.
        HomeRecommendAdapter { num, type, productId, selectId, position ->
            viewModel.addCart(productId, num, type, 0, selectId, position)
            true
        }
    }

    private val recipeAdapter by lazy { RecipeAdapter() }

    override val viewModel: ProductViewModel by viewModels()

    override fun createBinding(): ActivitySearchBinding {
        return ActivitySearchBinding.inflate(layoutInflater)
    }

    override fun initUI(savedInstanceState: Bundle?) {
        // A missing extra falls back to TYPE_PRODUCT, and any value other than 0 is treated as
        // recipe mode.
        val isProduct = (intent.getIntExtra(Constant.Key.EXTRA_INDEX, TYPE_PRODUCT) == TYPE_PRODUCT)

        binding.run {
            smv.setOnSearchMenuViewListener(object : SearchMenuView.SearchMenuViewListener {
                // The sort choice is stored only in product mode. Recipe mode still reruns the
                // trimmed key with the loading popup.
                override fun onSearchMenuViewListener(sort: String, sort_asc: String) {
                    if (isProduct) {
                        viewModel.searchParams.sort = sort
                        viewModel.searchParams.sort_asc = sort_asc
                    }
                    doSearch(etSearchKey.text.toString().trim(), true)
                }
            })
            refreshLayout.setOnRefreshListener {
                loadingPop.showPopupWindow()
                if (isProduct) {
                    viewModel.createCategoryList(true)
                } else {
                    viewModel.searchRecipe(true)
                }
            }
            hotKeyAdapter.apply {
                rvHotSearch.adapter = this

                // Setting the text fires afterTextChanged, which runs doSearch without a popup, so
                // the popup shown here is the one that covers that search.
                setOnItemClickListener { _, _, position ->
                    val searchKey = hotKeyAdapter.data[position].name
                    if (null != searchKey) {
                        etSearchKey.setText(searchKey)
                        etSearchKey.setSelection(searchKey.length)
                        loadingPop.showPopupWindow()
                    }
                }
            }
            historyAdapter.apply {
                rvSearchHistory.adapter = this

                // History entries are used as the search key directly. setText triggers the search
                // through the text watcher, just as the hot-key click does.
                setOnItemClickListener { _, _, position ->
                    val searchKey = historyAdapter.data[position]
                    etSearchKey.setText(searchKey)
                    etSearchKey.setSelection(searchKey.length)
                    loadingPop.showPopupWindow()
                }
            }
            // Turning off change animations lets the notifyItemChanged calls from the cart and
            // collect events redraw a row in place without a cross-fade.
            rvResult.itemAnimator.run {
                (this as DefaultItemAnimator).supportsChangeAnimations = false
            }
            // Products use a two-column grid and recipes a single column. Only the recipe list
            // gets extra padding around the list.
            rvResult.layoutManager = if (isProduct) {
                GridLayoutManager(this@SearchActivity, 2)
            } else {
                LinearLayoutManager(this@SearchActivity)
            }
            if (!isProduct) {
                val space = 8.getPx()
                val spaceH = 6.getPx()
                rvResult.setPadding(space, spaceH, space, spaceH)
            }
            // Load-more calls pass false, while refresh and new searches pass true, so the view
            // model can tell an append from a restart.
            rvResult.adapter = if (isProduct) productAdapter.apply {
                loadMoreModule.setOnLoadMoreListener {
                    viewModel.createCategoryList(false)
                }
                setOnItemClickListener { _, _, position ->
                    val productId = (productAdapter.data[position]).id
                    if (null != productId) {
                        ProductDetailActivity.start(this@SearchActivity, productId, true)
                    }
                }
            } else recipeAdapter.apply {
                loadMoreModule.setOnLoadMoreListener {
                    viewModel.searchRecipe(false)
                }
                setOnItemClickListener { _, _, position ->
                    val cookbookId = (recipeAdapter.data[position]).id
                    if (null != cookbookId) {
                        RecipesDetailActivity.startActivity(this@SearchActivity, cookbookId)
                    }
                }
                // Only the tvGiveNum child is handled, and it sends a collect request. The item's
                // count and flag are changed later by the RecipeCollectEvent observer, not here.
                setOnItemChildClickListener { _, view, position ->
                    when (view.id) {
                        R.id.tvGiveNum -> {
                            val cookbookId = (recipeAdapter.data[position]).id
                            if (null != cookbookId) viewModel.cookbookCollect(cookbookId)
                        }
                    }
                }
            }

            etSearchKey.run {
                addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

                    // Every edit to a non-empty field starts a search without the loading popup,
                    // so typing searches as you go. Clearing the field hides the sort menu and
                    // results, shows the search panel, clears the active adapter and cancels any
                    // pending search.
                    override fun afterTextChanged(s: Editable?) {
                        if (null == s || s.isEmpty()) {
                            smv.isVisible = false
                            viewSearch.isVisible = true
                            refreshLayout.isVisible = false
                            if (isProduct) {
                                productAdapter.setDiffNewData(null)
                            } else {
                                recipeAdapter.setDiffNewData(null)
                            }
                            viewModel.cancelSearch()
                        } else {
                            doSearch(s.toString(), false)
                        }
                    }
                })
            }
            // Returning true consumes the IME search action only when the text is not blank.
            // Otherwise false lets the default editor handling run.
            etSearchKey.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!etSearchKey.text.isNullOrBlank()) {
                        tvSearch.performClick()
                        return@setOnEditorActionListener true
                    }
                }
                false
            }
            // The sort menu shows for any non-empty text, even spaces only, but a search runs only
            // for non-blank text. Unlike the sort listener, this passes the key untrimmed.
            tvSearch.setOnClickListener {
                smv.isVisible = etSearchKey.text.toString().isNotEmpty()
                if (!etSearchKey.text.isNullOrBlank()) {
                    doSearch(etSearchKey.text.toString(), true)
                }
            }
            // The drawable slot checked here is the one the history observer fills only when
            // history is non-empty, so clearing needs a visible delete icon.
            tvDelete.setOnClickListener {
                if (null != tvDelete.compoundDrawables[2]) {
                    viewModel.clearSearchHistory(
                        intent.getIntExtra(Constant.Key.EXTRA_INDEX, TYPE_PRODUCT)
                    )
                }
            }
        }
    }

    /**
     * Requests hot keys and history for the current mode and shows the popup, which the hot-key
     * and history observers dismiss.
     */
    override fun initData() {
        val type = intent.getIntExtra(Constant.Key.EXTRA_INDEX, TYPE_PRODUCT)
        viewModel.run {
            hotKey(type)
            searchHistory(type)
        }
        loadingPop.showPopupWindow()
    }

    override fun initObserver() {
        super.initObserver()
        val isProduct = (intent.getIntExtra(Constant.Key.EXTRA_INDEX, TYPE_PRODUCT) == TYPE_PRODUCT)
        viewModel.run {
            hotKeyLiveData.observe(this@SearchActivity, Observer {
                hotKeyAdapter.setNewInstance(it?.toMutableList())
                loadingPop.dismiss()
            })
            historyLiveData.observe(this@SearchActivity, Observer {
                // The delete icon appears only while history has entries. An empty or null list
                // removes both the icon and the adapter's data.
                binding.tvDelete.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0, 0,
                    if (!it.isNullOrEmpty()) R.mipmap.delete_history else 0, 0
                )
                historyAdapter.setNewInstance(
                    if (!it.isNullOrEmpty()) {
                        it.toMutableList()
                    } else null
                )
                loadingPop.dismiss()
            })
            // The empty view is inflated once, on the first emission. Later emissions reuse it and
            // only replace the data through setDiffNewData.
            listLiveData.observe(this@SearchActivity, Observer {
                productAdapter.setDiffNewData(it)
                binding.smv.isVisible = binding.etSearchKey.text.toString().isNotEmpty()
                if (!productAdapter.hasEmptyView()) {
                    productAdapter.setEmptyView(
                        layoutInflater.inflate(R.layout.layout_cart_empty, binding.rvResult, false).apply {
                            findViewById<TextView>(R.id.tvCart).text = getString(R.string.empty_search_products)
                        }
                    )
                }
                loadingPop.dismiss()
            })
            recipeListLiveData.observe(this@SearchActivity, Observer {
                recipeAdapter.setDiffNewData(it)
                if (!recipeAdapter.hasEmptyView()) {
                    recipeAdapter.setEmptyView(
                        layoutInflater.inflate(R.layout.layout_cart_empty, binding.rvResult, false).apply {
                            findViewById<TextView>(R.id.tvCart).text = getString(R.string.empty_search_recipe)
                        }
                    )
                }
                loadingPop.dismiss()
            })
            // restoreView receives the refresh layout and the adapter for the current mode. Only a
            // successful RESTART fetch swaps the search panel for the results, so a failed first
            // search leaves the hot-key and history panel showing.
            listStatusLiveData.observe(this@SearchActivity, Observer {
                it.restoreView(binding.refreshLayout, if (isProduct) productAdapter else recipeAdapter)
                if (it.fetchSuccess && it.type == ListStatusParams.TYPE.RESTART) {
                    binding.viewSearch.isVisible = false
                    binding.refreshLayout.isVisible = true
                }
                loadingPop.dismiss()
            })
        }
        // A null goodsId resets every product row's quantity to 0 across the whole list. A
        // matching id updates only that row and then leaves the observer at once.
        LiveDataBus.toObserve(ProductCartChangeEvent::class.java).observe(this@SearchActivity, Observer {
            if (isProduct) {
                for (index in productAdapter.data.indices) {
                    val product = productAdapter.data[index]
                    if (it.goodsId == null) {
                        product.num = 0
                        productAdapter.notifyItemChanged(index)
                    } else if (product.id == it.goodsId) {
                        product.num = it.num
                        productAdapter.notifyItemChanged(index)
                        return@Observer
                    }
                }
            }
            loadingPop.dismiss()
        })
        LiveDataBus.toObserve(RecipeCollectEvent::class.java).observe(this@SearchActivity, Observer {
            if (!isProduct) {
                for (index in recipeAdapter.data.indices) {
                    val recipes = recipeAdapter.data[index]
                    if (recipes.id == it.cookbookId) {
                        // Toggles the row locally. For example, if is_collect is false and collect
                        // is 5, collect becomes 6 and is_collect becomes true. A null count is
                        // treated as -1 when adding, giving 0, and as 1 when removing. A null
                        // is_collect goes through the add branch and stays null.
                        if (recipes.is_collect != true) {
                            recipes.collect = (recipes.collect ?: -1) + 1
                        } else {
                            recipes.collect = (recipes.collect ?: 1) - 1
                        }
                        recipes.is_collect = recipes.is_collect?.not()
                        recipeAdapter.notifyItemChanged(index)
                        return@Observer
                    }
                }
            }
            loadingPop.dismiss()
        })
        // After a token change, the current non-blank query is rerun through the search button so
        // results reflect the new session.
        LiveDataBus.toObserve(TokenChangeEvent::class.java).observe(this@SearchActivity, Observer {
            if (!binding.etSearchKey.text.isNullOrBlank()) {
                binding.tvSearch.performClick()
            }
            loadingPop.dismiss()
        })
    }

    /**
     * The loading flag is true for explicit searches and sort changes and false for searches fired
     * while typing. The key is stored in searchParams before the restart so that later refreshes
     * and load-more calls reuse it. Product mode passes an extra true that recipe search has no
     * counterpart for.
     */
    private fun doSearch(searchKey: String, loading: Boolean) {
        if (loading) {
            loadingPop.showPopupWindow()
        }
        val isProduct = (intent.getIntExtra(Constant.Key.EXTRA_INDEX, TYPE_PRODUCT) == TYPE_PRODUCT)
        viewModel.searchParams.search = searchKey
        if (isProduct) {
            viewModel.createCategoryList(true, true)
        } else {
            viewModel.searchRecipe(true)
        }
    }
}
