/*
 * Shows a paged product list for one category, with optional sub-category tabs, price or discount
 * sorting, in-list cart quantity changes and a cart summary bar. The companion launchers put the
 * title, category id and level into the intent. initData copies them into viewModel.searchParams
 * and asks for tabs and the first page. Every tab or sort change writes a search parameter and
 * reloads from the first page through createCategoryList(true), while load-more calls it with
 * false. Observers push list data, paging state and cart totals into the views, and bus events
 * resync item quantities or rerun initData after a token change.
 */
package com.lorlara.freshstore.user.ui.home

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Checkable
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import com.google.android.material.tabs.TabLayout
import com.lorlara.freshstore.user.R
import com.lorlara.freshstore.user.adapter.home.HomePromotionChildAdapter
import com.lorlara.freshstore.user.databinding.ActivityProductListBinding
import com.lorlara.freshstore.user.entity.home.SortTab
import com.lorlara.freshstore.user.ui.product.ProductDetailActivity
import com.lorlara.freshstore.user.vm.ProductViewModel
import com.lorlara.freshstore.user.base.ViewModelActivity
import com.lorlara.library.config.Constant
import com.lorlara.library.event.LiveDataBus
import com.lorlara.library.event.ProductCartChangeEvent
import com.lorlara.library.event.TokenChangeEvent
import com.lorlara.library.extension.newTask
import com.lorlara.library.extension.singleTop

class ProductListActivity : ViewModelActivity<ProductViewModel, ActivityProductListBinding>() {
    override val viewModel by viewModels<ProductViewModel>()

    /**
     * The adapter reports a quantity change with the item's position and ids. It is forwarded to
     * addCart with a fixed 0 in the fourth argument, and the lambda returns true.
     */
    private val listAdapter =
        HomePromotionChildAdapter { num, position, goodsId, selectId, cartNum ->
            viewModel.addCart(goodsId, num, position, 0, selectId, cartNum)
            true
        }

    override fun createBinding(): ActivityProductListBinding =
        ActivityProductListBinding.inflate(layoutInflater)

    override fun initUI(savedInstanceState: Bundle?) {
        binding.tabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The tab position indexes tabLiveData directly. A null tab falls back to index 0,
                // and a missing list value leaves thirdCateId null.
                viewModel.searchParams.thirdCateId =
                    viewModel.tabLiveData.value?.get(tab?.position ?: 0)?.id
                viewModel.createCategoryList(true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })
        binding.rvList.apply {
            adapter = listAdapter
            listAdapter.loadMoreModule.setOnLoadMoreListener {
                // Passing false fetches the next page instead of restarting the list.
                viewModel.createCategoryList(false)
            }
            listAdapter.setOnItemClickListener { _, _, i ->
                listAdapter.data[i].id?.let {
                    ProductDetailActivity.start(this@ProductListActivity, it, true)
                }
            }
            (itemAnimator as DefaultItemAnimator).apply {
                // Turning off change animations makes the notifyItemChanged calls from the cart
                // observer redraw a row in place.
                supportsChangeAnimations = false
            }
        }

        createSort()
        binding.tvCart.setOnClickListener {
            HomeActivity.tabSelect(this, 3)
        }
    }

    override fun initData() {
        val id = intent.getStringExtra(Constant.Key.EXTRA_ID)
        // If the intent has no index, the default makes it a first-level listing.
        val index = intent.getIntExtra(Constant.Key.EXTRA_INDEX, first)
        intent.getStringExtra(Constant.Key.EXTRA_TITLE)?.let {
            binding.titleCategory.setTitleContent(it)
        }
        // A first-level category hides the tab row and filters by firstCateId. A second-level one
        // filters by secondCateId and requests its sub-category tabs, sending an empty string if
        // the id is null.
        if (index == first) {
            binding.tabLayout.visibility = View.GONE
            viewModel.searchParams.firstCateId = id
        } else {
            viewModel.searchParams.secondCateId = id
            viewModel.createTab(id?:"")
        }
        // initData also runs again on every token change, so it always restarts from the first
        // page and refreshes the cart total.
        viewModel.createCategoryList(true)
        viewModel.cartTotal()
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.tabLiveData.observe(this, Observer {
            createThirdTab(it)
        })
        viewModel.listLiveData.observe(this) {
            listAdapter.setDiffNewData(it)
        }
        viewModel.listStatusLiveData.observe(this) {
            it.restoreView(null, listAdapter)
        }
        LiveDataBus.toObserve(ProductCartChangeEvent::class.java).observe(this) {
            for (i in 0 until listAdapter.data.size) {
                val item = listAdapter.data[i]
                // A null goodsId resets every row's quantity to 0 and does not refresh the total.
                // Otherwise only the first row with a matching id is updated, the total is
                // refreshed, and the loop stops.
                if (it.goodsId == null) {
                    item.num = 0
                    listAdapter.notifyItemChanged(i)
                } else if (item.id == it.goodsId) {
                    item.num = it.num
                    listAdapter.notifyItemChanged(i)
                    viewModel.cartTotal()
                    break
                }
            }
        }
        viewModel.cartTotalLiveData.observe(this) {
            binding.tvCartNumber.text = getString(R.string.order_count_format_s, it.total_num)
            binding.tvCartPrice.text = getString(R.string.price_format, it.total_price)
        }
        LiveDataBus.toObserve(TokenChangeEvent::class.java).observe(this) {
            initData()
        }
    }

    private fun createThirdTab(list: List<SortTab>) {
        // Tabs are cleared first so that repeated emissions do not pile up. Adding to an empty
        // TabLayout selects the first tab, which fires onTabSelected and reloads with that tab's
        // id.
        binding.tabLayout.removeAllTabs()
        list.forEach {
            binding.tabLayout.newTab().apply {
                customView =
                    (layoutInflater.inflate(R.layout.item_sort_tab, view, false) as TextView)
                        .apply {
                            text = it.name
                        }
                binding.tabLayout.addTab(this)
            }
        }
    }

    private fun createSort() {
        binding.sortLayout.newTab().apply {
            customView = (layoutInflater.inflate(R.layout.item_sort, view, false) as TextView)
                .apply {
                    text = getString(R.string.price)
                }
            binding.sortLayout.addTab(this)
        }
        binding.sortLayout.newTab().apply {
            customView = (layoutInflater.inflate(R.layout.item_sort, view, false) as TextView)
                .apply {
                    text = getString(R.string.discount)
                }
            binding.sortLayout.addTab(this)
        }
        // The listener is attached only after both tabs exist, so the automatic selection of the
        // first tab does not trigger a reload during setup.
        binding.sortLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Position 0 sorts by price and any other position by discount. A newly selected
                // tab always starts descending.
                viewModel.searchParams.sort =
                    if (tab?.position == 0) getString(R.string.price_sort) else getString(R.string.discount_sort)
                viewModel.searchParams.sort_asc = getString(R.string.desc)
                viewModel.createCategoryList(true)
            }

            // Unchecking keeps the view in step with the descending order that a later selection
            // resets to. For example: select price (desc), tap it again (checked, asc), then pick
            // discount (price unchecked, discount desc).
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                (tab?.customView as Checkable).isChecked = false
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                // Tapping the selected sort tab again toggles ascending/descending order
                (tab?.customView as Checkable).apply {
                    isChecked = !isChecked
                    viewModel.searchParams.sort_asc =
                        if (isChecked) getString(R.string.asc) else getString(R.string.desc)
                    viewModel.createCategoryList(true)
                }
            }
        })
    }

    companion object {
        // Category level passed as EXTRA_INDEX
        private const val first = 1
        /**
         * Marks a second-level category. Any value other than first is handled the same way by
         * initData.
         */
        private const val second = 2
        fun startFirstCate(context: Context, title: String, id: String) {
            val intent = Intent(context, ProductListActivity::class.java).singleTop().apply {
                putExtra(Constant.Key.EXTRA_TITLE, title)
                putExtra(Constant.Key.EXTRA_ID, id)
                putExtra(Constant.Key.EXTRA_INDEX, first)
            }
            // Starting an activity from a non-Activity context requires a new task flag on
            // Android.
            if (context !is Activity) {
                intent.newTask()
            }
            context.startActivity(intent)
        }

        fun startSecondCate(context: Context, title: String, id: String) {
            val intent = Intent(context, ProductListActivity::class.java).singleTop().apply {
                putExtra(Constant.Key.EXTRA_TITLE, title)
                putExtra(Constant.Key.EXTRA_ID, id)
                putExtra(Constant.Key.EXTRA_INDEX, second)
            }
            if (context !is Activity) {
                intent.newTask()
            }
            context.startActivity(intent)
        }
    }
}
