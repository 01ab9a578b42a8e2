/*
 * Shows a paged product list on the home screen; each instance is set up by the arguments that
 * newInstance stores. fetchData reads those arguments and asks HomeViewModel for either the action
 * list or the featured products. Both result streams feed the same adapter through diffing, and
 * listStatusLiveData restores the load-more state. Quantity changes made in a row go to
 * viewModel.numChange. Cart-change events patch counts locally, while token-change and getOrder
 * events reload from the first page.
 */
package com.lorlara.freshstore.user.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import com.lorlara.freshstore.user.adapter.home.HomeRecommendAdapter
import com.lorlara.freshstore.user.databinding.FragmentHomeRecommendBinding
import com.lorlara.freshstore.user.ui.product.ProductDetailActivity
import com.lorlara.freshstore.user.vm.HomeViewModel
import com.lorlara.freshstore.user.base.ViewModelFragment
import com.lorlara.library.config.Constant
import com.lorlara.library.event.LiveDataBus
import com.lorlara.library.event.ProductCartChangeEvent
import com.lorlara.library.event.TokenChangeEvent
import com.lorlara.library.event.getOrder

class HomeRecommendFragment : ViewModelFragment<HomeViewModel, FragmentHomeRecommendBinding>() {
    companion object {
        /**
         * type is stored under EXTRA_ID and today under EXTRA_INDEX; fetchData reads the same keys
         * back, so the two must stay in step.
         */
        fun newInstance(today: Boolean, type: Int) = HomeRecommendFragment().apply {
            arguments = bundleOf(
                Constant.Key.EXTRA_ID to type,
                Constant.Key.EXTRA_INDEX to today
            )
        }

    }

    override val viewModel: HomeViewModel by viewModels()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentHomeRecommendBinding.inflate(inflater, container, false)

    /**
     * The callback forwards the old and new quantity, goods id, selectId and row position to the
     * view model and always returns true.
     */
    private val productAdapter =
        HomeRecommendAdapter  { oldNum: Int, newNum: Int, goodsId: String?, selectId: String, position: Int ->
            viewModel.numChange(goodsId, oldNum, newNum, selectId, position)
            true
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.rvRecommend.run {
            adapter = productAdapter
            (itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false

        }

        productAdapter.run {
            loadMoreModule.isEnableLoadMore = true
            // Load-more asks for the next page with restart false, while initData and the event
            // observers pass true to start over.
            loadMoreModule.setOnLoadMoreListener {
                fetchData(false)
            }

            setOnItemClickListener { _, _, position ->
                val product = data[position]
                product.id?.let {
                    ProductDetailActivity.start(requireContext(), it, true)
                }
            }
        }

    }

    override fun initData() {
        fetchData(true)
    }

    // With EXTRA_INDEX set the action list is loaded, otherwise the featured products of the type
    private fun fetchData(restart: Boolean) {
        // With no arguments, productType falls back to 2 and flag is null, so the
        // featured-products branch runs.
        val productType = arguments?.getInt(Constant.Key.EXTRA_ID) ?: 2
        val flag = arguments?.getBoolean(Constant.Key.EXTRA_INDEX)
        if(flag == true){
            viewModel.homeActionList(
                productType,
                restart
            )
        }else{
            viewModel.createFeatureProduct(productType, restart)
        }

    }

    override fun initObserver() {
        viewModel.featureLiveData.observe(viewLifecycleOwner) { products ->
            productAdapter.setDiffNewData(products)
        }
        viewModel.listLiveData.observe(viewLifecycleOwner) { products ->
            productAdapter.setDiffNewData(products)
        }

        viewModel.listStatusLiveData.observe(viewLifecycleOwner) {
            it.restoreView(null, productAdapter)
        }

        LiveDataBus.toObserve<ProductCartChangeEvent>().observe(viewLifecycleOwner,{

            // A null goodsId resets every row to 0. Otherwise only the first row whose id matches
            // takes the new count, and the loop stops there; for goodsId "7" with num 3, only that
            // row changes.
            for (i in 0 until productAdapter.data.size) {
                val product = productAdapter.data[i]
                if (it.goodsId == null) {
                    product.num = 0
                    productAdapter.notifyItemChanged(i)
                } else if (product.id == it.goodsId) {
                    product.num = it.num
                    productAdapter.notifyItemChanged(i)
                    break
                }
            }
        })

        LiveDataBus.toObserve<TokenChangeEvent>().observe(viewLifecycleOwner, {
            fetchData(true)
        })

        LiveDataBus.toObserve<getOrder>().observe(viewLifecycleOwner,{
            // The list jumps back to the top before the first page is reloaded.
            binding.rvRecommend.scrollToPosition(0);
            fetchData(true)
        })
    }
}
