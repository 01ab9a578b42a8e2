/*
 * Shows a two-pane category browser, with categories on the left and the selected category's
 * products on the right. initData asks HomeViewModel for the categories, and the cateLiveData
 * observer fills the left list and scrolls to the category passed as EXTRA_ID. The left adapter's
 * callback calls getProductList, which sets the title and requests that category's products;
 * listLiveData then refreshes the right list by diffing. Quantity edits go to numChange, cart
 * events patch item counts in place, and a token change reloads the selected category.
 */
package com.lorlara.freshstore.user.ui.home

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import com.lorlara.freshstore.user.adapter.home.CateLeftAdapter
import com.lorlara.freshstore.user.adapter.home.HomeCateRightAdapter
import com.lorlara.freshstore.user.databinding.ActivityHomeCateBinding
import com.lorlara.freshstore.user.entity.home.CateEntity
import com.lorlara.freshstore.user.entity.home.HomeDiscountProduct
import com.lorlara.freshstore.user.ui.product.ProductDetailActivity
import com.lorlara.freshstore.user.vm.HomeViewModel
import com.lorlara.freshstore.user.base.ViewModelActivity
import com.lorlara.library.config.Constant
import com.lorlara.library.event.LiveDataBus
import com.lorlara.library.event.ProductCartChangeEvent
import com.lorlara.library.event.TokenChangeEvent
import com.lorlara.library.extension.newTask
import com.lorlara.library.extension.singleTop

class HomeCateActivity : ViewModelActivity<HomeViewModel, ActivityHomeCateBinding>() {
    override val viewModel: HomeViewModel by viewModels()
    private val leftAdapter: CateLeftAdapter by lazy {
        // The callback gets an index into leftAdapter.data, not a category id.
        CateLeftAdapter { index ->
            getProductList(index)
        }
    }
    /**
     * Forwards every quantity change straight to the view model; the adapter itself does not
     * change the count here.
     */
    private val listAdapter = HomeCateRightAdapter { num, operationType, goodsId, selectId, tagType ->
        viewModel.numChange(goodsId, num, operationType, selectId, tagType)
        true
    }

    override fun createBinding() = ActivityHomeCateBinding.inflate(layoutInflater)

    override fun initUI(savedInstanceState: Bundle?) {
        binding.apply {
            rvLeft.adapter = leftAdapter
            (rvLeft.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false

            rvRight.adapter = listAdapter
            listAdapter.setOnItemClickListener { _, _, position ->
                // 详情
                (listAdapter.data[position] as HomeDiscountProduct).id?.let {
                    ProductDetailActivity.start(this@HomeCateActivity, it, true)
                }
            }
            (rvRight.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false

        }
    }

    override fun initData() {
        viewModel.createSecondCate()
    }

    override fun initObserver() {
        super.initObserver()
        observer(viewModel.cateLiveData) {
            // The extra is read again on each emission, so a repeat emission scrolls back to the
            // same category.
            val id = intent.getStringExtra(Constant.Key.EXTRA_ID)
            this@HomeCateActivity.leftAdapter.setNewInstance(it.toMutableList())
            if (!id.isNullOrBlank()) {
                // Scrolls to the first category whose id matches; if none matches, the position
                // stays unchanged.
                for (i in it.indices) {
                    if (it[i].category_id == id) {
                        leftAdapter.scrollToPosition(i)
                        break
                    }
                }
            }
        }
        observer(viewModel.listLiveData) {
            listAdapter.setDiffNewData(it)
        }

        observer(viewModel.listStatusLiveData) { value ->
            value.restoreView(null, listAdapter)
        }

        // 购物车变化，goodsId 为空表示清空
        observerEvent<ProductCartChangeEvent> {
            // A null goodsId sets every row to zero; otherwise only the first row with a matching
            // id is updated, and then the loop stops.
            for (i in 0 until listAdapter.data.size) {
                val item = (listAdapter.data[i] as HomeDiscountProduct)
                if (it.goodsId == null) {
                    item.num = 0
                    listAdapter.notifyItemChanged(i)
                } else {
                    if (item.id == it.goodsId) {
                        item.num = it.num
                        listAdapter.notifyItemChanged(i)
                        break
                    }
                }
            }
        }

        // token改变
        observerEvent<TokenChangeEvent> {
            // Requests the products of the category that is currently selected again.
            getProductList(leftAdapter.selectedPosition)
        }
    }

    /**
     * index must be valid in leftAdapter.data; if the name is null the title stays as it is, and
     * if the id is null no request is made.
     */
    fun getProductList(index: Int) {
        (leftAdapter.data[index] as CateEntity).category_name?.let {
            binding.titleCate.setTitleContent(it)
        }
        (leftAdapter.data[index] as CateEntity).category_id?.let {
            viewModel.createCategoryList(it, true)
        }
    }

    companion object {

        fun selectCate(context: Context, cateId: String) {
            Intent(context, HomeCateActivity::class.java)
                .putExtra(Constant.Key.EXTRA_ID, cateId)
                .singleTop()
                .apply {
                    // Android needs a new-task launch when an activity is started from a
                    // non-Activity context, such as an application context.
                    if (context !is Activity) {
                        newTask()
                    }
                }.run {
                    context.startActivity(this)
                }
        }

    }
}
