/*
 * Shows the user's collected products as a paged, pull-to-refresh list whose rows can change cart
 * quantities, plus a cart footer with total price and count. Refresh and load-more both go through
 * fetchData to collectionList. The view model answers through listLiveData, which fills the
 * adapter, and listStatusLiveData, which ends the refresh or load-more state. Cart edits go to
 * addCart. ProductCartChangeEvent messages then patch the quantities shown in the rows and ask for
 * a new cart total, which cartTotalLiveData writes into the footer.
 */
package com.lorlara.freshstore.user.ui.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import com.lorlara.freshstore.user.R
import com.lorlara.freshstore.user.adapter.home.HomePromotionChildAdapter
import com.lorlara.freshstore.user.databinding.FragmentCollectionBinding
import com.lorlara.freshstore.user.entity.home.HomeDiscountProduct
import com.lorlara.freshstore.user.ui.home.HomeActivity
import com.lorlara.freshstore.user.ui.product.ProductDetailActivity
import com.lorlara.freshstore.user.vm.ProductViewModel
import com.lorlara.freshstore.user.base.ViewModelFragment
import com.lorlara.library.event.LiveDataBus
import com.lorlara.library.event.ProductCartChangeEvent

class CollectionProductFragment : ViewModelFragment<ProductViewModel, FragmentCollectionBinding>() {

    override val viewModel: ProductViewModel by viewModels()
    /**
     * The adapter's cartNum argument is passed on as selectType, and the lambda returns true once
     * the request has been started.
     */
    private val productAdapter = HomePromotionChildAdapter { num, type, goodsId, selectId, cartNum ->
        viewModel.addCart(
            goodsId = goodsId,
            num = num,
            type = type,
            isNewbie = 0,
            selectId = selectId,
            selectType = cartNum
        )
        // Every cart change is sent to addCart with isNewbie fixed at 0.
        true
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentCollectionBinding {
        return FragmentCollectionBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.refreshLayout.setOnRefreshListener {
            // A true restart reloads from the first page, replacing the list, while load-more
            // below passes false to append the next page.
            fetchData(true)
        }
        binding.rvProduct.apply {
            productAdapter.loadMoreModule.setOnLoadMoreListener {
                fetchData(false)
            }
            // A null product id opens the detail screen with an empty string.
            productAdapter.setOnItemClickListener { adapter, view, position ->
                ProductDetailActivity.start(requireContext(), (adapter.data[position] as HomeDiscountProduct).id.orEmpty(), true)
            }
            adapter = productAdapter
            (itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        }
        binding.tvCart.setOnClickListener {
            HomeActivity.tabSelect(requireContext(), 3)
        }
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, not only on first creation, so coming back from the detail or
        // cart screen reloads the first page.
        fetchData(true)
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.listLiveData.observe(viewLifecycleOwner) {
            productAdapter.setDiffNewData(it)
        }
        viewModel.listStatusLiveData.observe(viewLifecycleOwner) {
            // The status decides how the refresh spinner and the adapter's load-more footer are
            // reset after a fetch.
            it.restoreView(binding.refreshLayout, productAdapter)
        }
        viewModel.cartTotalLiveData.observe(viewLifecycleOwner) {
            binding.tvCartPrice.text = getString(R.string.price_format, it.total_price)
            binding.tvCartNumber.text = getString(R.string.cart_num_format, it.total_num)
        }
        // The event bus carries cart changes made elsewhere, so the quantities in this list stay
        // in step with the cart.
        LiveDataBus.toObserve(ProductCartChangeEvent::class.java).observe(viewLifecycleOwner) {
            // A null goodsId resets every item; otherwise only the matching item is updated
            productAdapter.data.forEachIndexed { position, homeDiscountProduct ->
                if (it.goodsId == null) {
                    homeDiscountProduct.num = 0
                    productAdapter.notifyItemChanged(position)
                } else if (homeDiscountProduct.id == it.goodsId) {
                    homeDiscountProduct.num = it.num
                    productAdapter.notifyItemChanged(position)
                    // Only a matched product asks for a fresh total. The early return stops the
                    // scan at the first row with that id.
                    viewModel.cartTotal()
                    return@observe
                }
            }
        }
    }

    private fun fetchData(restart: Boolean) {
        viewModel.collectionList(restart)
    }

}
