/*
 * Shows one page of a coupon center as a paged coupon list, loaded through CouponViewModel for the
 * id passed in the arguments. initData starts the first load with refresh, and reaching the list's
 * end fetches more pages. The list, its load status and claim results arrive through three
 * LiveData streams observed in initObserver. Tapping a coupon's claim button asks the view model
 * to obtain it, and a matching claim result removes that coupon from the list.
 */
package com.lorlara.freshstore.user.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import com.lorlara.freshstore.user.R
import com.lorlara.freshstore.user.adapter.home.CouponChildAdapter
import com.lorlara.freshstore.user.databinding.FragmentCouponCenterChildBinding
import com.lorlara.freshstore.user.vm.CouponViewModel
import com.lorlara.freshstore.user.base.ViewModelFragment
import com.lorlara.library.config.Constant
import com.luck.picture.lib.tools.ToastUtils

class CouponCenterChildFragment :
    ViewModelFragment<CouponViewModel, FragmentCouponCenterChildBinding>() {

    override val viewModel: CouponViewModel by viewModels()

    private val couponListAdapter by lazy { CouponChildAdapter() }

    companion object {
        /**
         * The id may be null. It is stored under EXTRA_ID and read back by getList on every load,
         * so each page request uses the same id.
         */
        fun newInstance(id: String?): CouponCenterChildFragment {
            return CouponCenterChildFragment().apply {
                arguments = bundleOf(Constant.Key.EXTRA_ID to id)
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentCouponCenterChildBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Change animations are turned off so that diff updates and removals don't flash the rows.
        // The cast assumes the RecyclerView keeps a DefaultItemAnimator.
        with(binding.rvCoupon) {
            adapter = couponListAdapter
            (itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        }

        couponListAdapter.loadMoreModule.apply {
            isAutoLoadMore = true
            // Reaching the end calls getList(false), which asks for the next page instead of a
            // reload.
            setOnLoadMoreListener { getList(false) }
        }

        couponListAdapter.setOnItemChildClickListener { _, itemView, position ->
            if (position > couponListAdapter.data.size) return@setOnItemChildClickListener
            when (itemView.id) {
                R.id.tvCouponGet -> {
                    val coupon = couponListAdapter.data[position]
                    // hasGet is compared with false, so a null value falls to the toast branch and
                    // only an explicit false sends a claim request.
                    if (coupon.hasGet == false) {
                        viewModel.obtainCoupon(null, coupon.id)
                    } else {
                        ToastUtils.s(activity, "您已领取该优惠")
                    }
                }
            }
        }
    }

    override fun initData() {
        getList(true)
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.couponListLiveData.observe(viewLifecycleOwner) {
            couponListAdapter.setDiffNewData(it?.toMutableList())
        }
        viewModel.listStatusLiveData.observe(viewLifecycleOwner) {
            it.restoreView(null, couponListAdapter)
        }
        viewModel.obtainLiveData.observe(viewLifecycleOwner) {
            // A null or blank result carries no coupon id to match, so the list is left as it is.
            if (it.isNullOrBlank()) return@observe
            var position = -1
            for (i in 0 until couponListAdapter.data.size) {
                val coupon = couponListAdapter.data[i]
                if (coupon.id == it) {
                    coupon.hasGet = true
                    position = i
                    break
                }
            }
            // Only the first coupon with a matching id is removed. If none matches, position stays
            // at -1 and nothing changes.
            if (position >= 0) couponListAdapter.removeAt(position)
        }
    }

    private fun getList(refresh: Boolean) {
        val bundle = arguments
        val id = bundle?.getString(Constant.Key.EXTRA_ID)
        viewModel.createCouponList(id, refresh)
    }
}
