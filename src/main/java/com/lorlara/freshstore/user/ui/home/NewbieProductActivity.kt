/*
 * Shows a paged list of newbie products: the view model loads pages, and its list and status
 * LiveData feed the adapter and the refresh layout. Quantity changes from the adapter go to the
 * view model's cart call. Cart change events from LiveDataBus write the new quantities back into
 * the adapter's rows.
 */
package com.lorlara.freshstore.user.ui.home

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import com.lorlara.freshstore.user.adapter.home.HomeNewBieRecommendAdapter
import com.lorlara.freshstore.user.databinding.ActivityNewbieProductBinding
import com.lorlara.freshstore.user.ui.product.ProductDetailActivity
import com.lorlara.freshstore.user.vm.ProductViewModel
import com.lorlara.freshstore.user.base.ViewModelActivity
import com.lorlara.library.event.LiveDataBus
import com.lorlara.library.event.ProductCartChangeEvent
import com.lorlara.library.widget.number.AnimationNumberView

class NewbieProductActivity : ViewModelActivity<ProductViewModel, ActivityNewbieProductBinding>() {

    /**
     * Lazy, so the view model is only read on the first access. The callback forwards its five
     * values to addCart with a fixed 1, and always returns true.
     */
    private val productAdapter by lazy {
        HomeNewBieRecommendAdapter { num, operationType, goodsId, selectId, tagType ->
            viewModel.addCart(goodsId, num, operationType, 1, selectId, tagType)
            true
        }
    }

    override fun createBinding(): ActivityNewbieProductBinding {
        return ActivityNewbieProductBinding.inflate(layoutInflater)
    }

    override val viewModel by viewModels<ProductViewModel>()

    override fun initUI(savedInstanceState: Bundle?) {
        binding.apply {
            refreshLayout.setOnRefreshListener {
                // Refresh and the first load in initData pass true, and load more passes false.
                viewModel.newbieProducts(true)
            }
            (rvProduct.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
            rvProduct.apply {
                productAdapter.apply {
                    loadMoreModule.setOnLoadMoreListener {
                        viewModel.newbieProducts(false)
                    }
                    setOnItemClickListener { _, _, position ->
                        val id = productAdapter.data[position].id
                        // Rows without an id do not respond to clicks.
                        if (id != null) {
                            ProductDetailActivity.start(
                                this@NewbieProductActivity,
                                id,
                                true,
                            )
                        }
                    }
                }
                adapter = productAdapter
            }
        }
    }

    override fun initData() {
        viewModel.newbieProducts(true)
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.listLiveData.observe(this) {
            // The new list is diffed against the current rows, not swapped in whole.
            productAdapter.setDiffNewData(it)
        }
        viewModel.listStatusLiveData.observe(this) {
            it.restoreView(binding.refreshLayout, productAdapter)
        }
        LiveDataBus.toObserve(ProductCartChangeEvent::class.java)
            .observe(this) {
                // For an event with goodsId 7 and num 3, the first row with id 7 gets num 3 and
                // the loop stops. A null goodsId visits every row.
                for (index in productAdapter.data.indices) {
                    val data = productAdapter.data[index]
                    // A null goods id means the whole cart changed: reset every item
                    if (it.goodsId == null) {
                        data.num = 0
                        productAdapter.notifyItemChanged(index)
                        continue
                    }
                    if (data.id == it.goodsId) {
                        data.num = it.num
                        productAdapter.notifyItemChanged(index)
                        break
                    }
                }
            }
    }

    override fun onDestroy() {
        // Resets the shared static counter before the activity is torn down.
        AnimationNumberView.addNum = 0
        super.onDestroy()
    }
}
