/*
 * Shows the product list for one home-page section. The section's int type is passed in the
 * arguments and handed to HomeViewModel.homeActionList on every load. The banner is hidden,
 * tapping an item opens its product detail, and quantity changes from a row are sent to
 * viewModel.numChange. Cart-change events from LiveDataBus update the counts on screen, and
 * token-change events reload the list from the first page.
 */
package com.lorlara.freshstore.user.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.SimpleItemAnimator
import com.lorlara.freshstore.user.adapter.home.HomeFeatureAdapter2
import com.lorlara.freshstore.user.databinding.FragmentHomeFeatured2Binding
import com.lorlara.freshstore.user.ui.product.ProductDetailActivity
import com.lorlara.freshstore.user.vm.HomeViewModel
import com.lorlara.freshstore.user.base.ViewModelFragment
import com.lorlara.library.config.Constant
import com.lorlara.library.event.LiveDataBus
import com.lorlara.library.event.ProductCartChangeEvent
import com.lorlara.library.event.TokenChangeEvent

class HomeActionFragment : ViewModelFragment<HomeViewModel, FragmentHomeFeatured2Binding>() {

    companion object {
        fun newInstance(type: Int): HomeActionFragment {
            val fragment = HomeActionFragment()
            fragment.arguments = bundleOf(Constant.Key.EXTRA_ID to type)
            return fragment
        }
    }

    override val viewModel: HomeViewModel by viewModels()

    /**
     * The adapter is built eagerly, but its callback reaches the view model only when a row
     * reports a quantity change. The callback passes on the position, the new count, the goods id,
     * the select id and the type.
     */
    private val listAdapter = HomeFeatureAdapter2 { position, num, goodsId, selectId: String, type ->
        viewModel.numChange(goodsId, position, num, selectId, type)
        true
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentHomeFeatured2Binding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            // banner
            banner.visibility = View.GONE

            rvFeature.apply {
                // Paging calls fetchData(false), so the next page is loaded rather than the list
                // being reset.
                listAdapter.loadMoreModule.setOnLoadMoreListener { fetchData(false) }
                listAdapter.setOnItemClickListener { adapter, view, position ->
                    val model = listAdapter.data[position]
                    // Items whose id is null open nothing.
                    model.id?.let {
                        ProductDetailActivity.start(requireContext(), it, true)
                    }
                }
                adapter = listAdapter
                (binding.rvFeature.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
                    false
            }
        }
    }

    override fun initData() {
        // The let guards only against missing arguments. getInt returns 0 when the key is absent,
        // so the first load still runs with reload set.
        arguments?.getInt(Constant.Key.EXTRA_ID)?.let {
            fetchData(true)
        }
    }

    override fun initObserver() {
        super.initObserver()

        viewModel.listLiveData.observe(viewLifecycleOwner) {
            listAdapter.setDiffNewData(it)
        }

        viewModel.listStatusLiveData.observe(viewLifecycleOwner) {
            it.restoreView(null, listAdapter)
        }

        LiveDataBus.toObserve(ProductCartChangeEvent::class.java).observe(viewLifecycleOwner) {
            // A null goodsId means the whole cart changed, so every row's count is reset to 0 and
            // redrawn. Otherwise only the first row whose id matches takes the new count, and the
            // loop stops there.
            for (i in 0 until listAdapter.data.size) {
                val product = listAdapter.data[i]
                // 全部
                if (it.goodsId == null) {
                    product.num = 0
                    listAdapter.notifyItemChanged(i)
                } else if (product.id == it.goodsId) {
                    product.num = it.num
                    listAdapter.notifyItemChanged(i)
                    break
                }
            }
        }

        LiveDataBus.toObserve(TokenChangeEvent::class.java).observe(viewLifecycleOwner) {
            // Any token change reloads the section from the first page.
            fetchData(true)
        }
    }

    private fun fetchData(reload: Boolean) {
        // The first load and paging both read the same type from the arguments, so every request
        // targets the section this fragment was created for.
        arguments?.getInt(Constant.Key.EXTRA_ID)?.let {
            viewModel.homeActionList(it, reload)
        }
    }
}
