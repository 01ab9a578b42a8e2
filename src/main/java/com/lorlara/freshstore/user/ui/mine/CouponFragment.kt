/*
 * Shows one page of the user's coupons, with the page chosen by the index that newInstance stores
 * in the arguments. Pull-to-refresh reloads from the start, and load-more asks for the next page.
 * Both paths go through fetchData to CouponViewModel.mineCoupon. Results are diffed into the
 * adapter, and the list status restores the refresh and load-more widgets. The list is reloaded on
 * every resume. Tapping a coupon switches home to tab 0, and the button opens the coupon center.
 */
package com.lorlara.freshstore.user.ui.mine

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.lorlara.freshstore.user.adapter.mine.CouponAdapter
import com.lorlara.freshstore.user.databinding.FragmentCouponBinding
import com.lorlara.freshstore.user.ui.home.CouponCenterActivity
import com.lorlara.freshstore.user.ui.home.HomeActivity
import com.lorlara.freshstore.user.vm.CouponViewModel
import com.lorlara.library.base.ViewModelFragment
import com.lorlara.library.config.Constant
import com.lorlara.library.extension.singleTop

class CouponFragment : ViewModelFragment<CouponViewModel, FragmentCouponBinding>() {
    companion object {
        /**
         * The position is stored under EXTRA_INDEX, and fetchData reads it back on every request.
         */
        fun newInstance(position: Int): CouponFragment {
            return CouponFragment().apply {
                arguments = bundleOf(Constant.Key.EXTRA_INDEX to position)
            }
        }
    }

    /**
     * Scoped to this fragment, so each page instance keeps its own list and paging state.
     */
    @get:JvmName("viewModelDelegate") private val viewModel: CouponViewModel by viewModels()

    private val listAdapter: CouponAdapter = CouponAdapter()

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentCouponBinding {
        return FragmentCouponBinding.inflate(inflater, container, false)
    }

    override fun getViewModel(): CouponViewModel {
        return viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.smartRefresh.setOnRefreshListener {
            fetchData(true)
        }
        binding.rvCoupon.apply {
            // Passing false asks the view model for the next page rather than restarting.
            listAdapter.loadMoreModule.setOnLoadMoreListener {
                fetchData(false)
            }
            listAdapter.setOnItemClickListener { _, _, _ ->
                HomeActivity.tabSelect(requireContext(), 0)
            }
            adapter = listAdapter
        }
        binding.tvGetCoupons.setOnClickListener {
            val intent =
                Intent(context, CouponCenterActivity::class.java).singleTop()
            startActivity(intent)
        }
    }

    override fun initData() {
        fetchData(true)
    }

    override fun onResume() {
        // A full refresh on each resume picks up coupons claimed elsewhere, for example in the
        // coupon center.
        initData()
        super.onResume()
    }

    override fun initObserver() {
        viewModel.apply {
            couponListLiveData.observe(viewLifecycleOwner) {
                // A mutable copy is handed to the adapter, which diffs it against the current
                // items.
                listAdapter.setDiffNewData(it?.toMutableList())
            }
            listStatusLiveData.observe(viewLifecycleOwner) {
                // The status object resets the refresh header and the adapter's load-more state
                // together.
                it.restoreView(binding.smartRefresh, listAdapter)
            }
        }
    }

    private fun fetchData(isRefresh: Boolean) {
        // Falls back to index 0 when no arguments were set.
        val index = arguments?.getInt(Constant.Key.EXTRA_INDEX, 0) ?: 0
        viewModel.mineCoupon(isRefresh, index)
    }


}
