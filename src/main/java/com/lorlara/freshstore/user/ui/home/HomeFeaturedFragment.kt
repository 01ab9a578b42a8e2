/*
 * Shows a featured-product list under a banner header whose ads come from the fragment arguments.
 * Rows come from the view model's feature LiveData, and a quantity edit in a row goes back through
 * viewModel.numChange. Bus events keep the list in sync: a cart change updates row quantities in
 * place, a token change refetches, and getOrder scrolls to the top and refetches. The header is
 * added to the adapter in onViewCreated, so adapter positions sit one above data indices.
 */
package com.lorlara.freshstore.user.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import com.lorlara.freshstore.user.R
import com.lorlara.freshstore.user.adapter.home.HomeFeatureAdapter
import com.lorlara.freshstore.user.adapter.home.HomeFeaturedBannerAdapter
import com.lorlara.freshstore.user.databinding.FragmentHomeFeaturedBinding
import com.lorlara.freshstore.user.databinding.HomeFeaturedFgBinding
import com.lorlara.freshstore.user.entity.home.HomeBottomAd
import com.lorlara.freshstore.user.vm.HomeViewModel
import com.lorlara.freshstore.user.ui.product.ProductDetailActivity
import com.lorlara.freshstore.user.base.ViewModelFragment
import com.lorlara.library.config.Constant
import com.lorlara.library.event.LiveDataBus
import com.lorlara.library.event.ProductCartChangeEvent
import com.lorlara.library.event.TokenChangeEvent
import com.lorlara.library.event.getOrder

class HomeFeaturedFragment :
    ViewModelFragment<HomeViewModel, FragmentHomeFeaturedBinding>() {
    companion object {

        /**
         * Only the ad list is stored, under EXTRA_DATA; getHeadView reads it back to fill the
         * banner.
         */
        fun newInstance(list: List<HomeBottomAd>, floating: Boolean): HomeFeaturedFragment {
            return HomeFeaturedFragment().apply {
                arguments = bundleOf(Constant.Key.EXTRA_DATA to list)
            }
        }
    }

    private val productAdapter: HomeFeatureAdapter =
        HomeFeatureAdapter { shoppingCart, num, productId, selectId, position ->
            viewModel.numChange(
                productId,
                shoppingCart,
                num,
                selectId,
                position
            )
            return@HomeFeatureAdapter true
        }

    override val viewModel: HomeViewModel by viewModels()

    private var needRefresh = false

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentHomeFeaturedBinding {
        return FragmentHomeFeaturedBinding.inflate(inflater, container, false)
    }

    override fun initData() {
        // The first load goes through the same refresh path as a token change.
        fetchData(true)
    }

    override fun initObserver() {
        viewModel.featureLiveData.observe(viewLifecycleOwner, Observer {
            // The new list is diffed against the current data, so only the rows that changed are
            // rebound.
            productAdapter.setDiffNewData(it)
        })

        viewModel.listStatusLiveData.observe(viewLifecycleOwner, Observer {
            it.restoreView(null, productAdapter)
        })

        // Adapter positions are shifted by one because of the header view
        LiveDataBus
            .toObserve(ProductCartChangeEvent::class.java)
            .observe(viewLifecycleOwner, Observer {
                val size = productAdapter.data.size
                for (i in 0 until size) {
                    val data = productAdapter.data[i]
                    // A null goodsId resets every row to 0 and scans the whole list. Otherwise the
                    // scan stops at the first row whose id matches, so for a match at data[2] only
                    // position 3 is notified.
                    if (it.goodsId == null) {
                        data.num = 0
                        productAdapter.notifyItemChanged(i + 1)
                    } else {
                        if (data.id == it.goodsId) {
                            data.num = it.num
                            productAdapter.notifyItemChanged(i + 1)
                            return@Observer
                        }
                    }
                }
            })

        LiveDataBus
            .toObserve(TokenChangeEvent::class.java)
            .observe(viewLifecycleOwner) {
                fetchData(isRefresh = true)
            }

        LiveDataBus.toObserve(getOrder::class.java).observe(viewLifecycleOwner) {
            binding.rvFeature.scrollToPosition(0)
            fetchData(true)
        }
        // The base class observers are registered after this fragment's own observers.
        super.initObserver()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val rvFeature = binding.rvFeature
        productAdapter.setHeaderView(getHeadView())
        // The header is set before the adapter is attached. Change animations are then disabled,
        // so the notifyItemChanged calls from quantity updates redraw a row without a cross-fade;
        // the cast requires the default animator.
        rvFeature.adapter = productAdapter
        (rvFeature.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        productAdapter.loadMoreModule.apply {
            // Load-more is off, and the listener only fetches with isRefresh false if it is turned
            // on again.
            isEnableLoadMore = false
            setOnLoadMoreListener {
                fetchData(false)
            }
        }
        productAdapter.setOnItemClickListener { adapter, view, position ->
            productAdapter.data[position].id?.let {
                ProductDetailActivity.start(requireContext(), it, true)
            }
        }
    }

    private fun fetchData(isRefresh: Boolean) {
        // Every fetch passes the same fixed first argument; only isRefresh differs between the
        // initial or refresh fetch and load-more.
        viewModel.createFeatureProduct(1, isRefresh)
    }

    /** Builds the banner header shown above the product list **/
    private fun getHeadView(): View {
        val headView = LayoutInflater.from(activity).inflate(R.layout.home_featured_fg, null, false)
        val headBinding = HomeFeaturedFgBinding.bind(headView)
        // The banner follows this fragment's lifecycle, auto-plays without looping, and stops the
        // parent from intercepting touch-down events.
        headBinding.banner
            .setLifecycleRegistry(lifecycle)
            .setOnPageClickListener { _, position ->
                (headBinding.banner.data as MutableList<HomeBottomAd>)[position].let {
                    // Only an ad whose jump_type is not "0" and whose param is non-empty opens a
                    // topic page.
                    if (it.jump_type != "0") {
                        if (!it.param.isNullOrEmpty()) {
                            it.param?.let { param -> TopicActivity.start(requireContext(), param) }
                        }
                    }
                }
            }
            .setAutoPlay(true)
            .setCanLoop(false)
            .setIndicatorSliderColor(
                headBinding.banner.resources.getColor(R.color.B77),
                headBinding.banner.resources.getColor(R.color.fff)
            )
            .disallowParentInterceptDownEvent(true)
            .setAdapter(HomeFeaturedBannerAdapter())
            .create()
        // If the arguments are missing, the banner keeps its layout visibility. An empty list
        // hides it, and a non-empty list shows it and loads the ads.
        val datas = arguments?.getParcelableArrayList<HomeBottomAd?>(Constant.Key.EXTRA_DATA)
        if (datas != null) {
            if (datas.size > 0) {
                with(headBinding.banner) {
                    visibility = View.VISIBLE
                    refreshData(datas)
                }
            } else {
                headBinding.banner.visibility = View.GONE
            }
        }
        return headView
    }

}
