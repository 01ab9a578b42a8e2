/*
 * Shows one flash-sale time slot as a countdown header above a paged product list. onViewCreated
 * parses the slot from JSON in the arguments, then sets up the countdown, the adapter and its
 * load-more hook. initData sends the slot id and current page to HomeViewModel.sharpLists. The
 * sharpListsData observer fills the adapter and advances page, so each load-more call fetches the
 * next page. An order event from LiveDataBus restarts from page 1.
 */
package com.lorlara.freshstore.user.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.google.gson.Gson
import com.lorlara.freshstore.user.R
import com.lorlara.freshstore.user.adapter.home.HomeTimeLimitAdapter
import com.lorlara.freshstore.user.databinding.FragmentHomePromotionChildBinding
import com.lorlara.freshstore.user.entity.home.SharpIndexEntity
import com.lorlara.freshstore.user.entity.home.SharpListsEntity
import com.lorlara.freshstore.user.ui.product.FlashSaleDetailsActivity
import com.lorlara.freshstore.user.vm.HomeViewModel
import com.lorlara.freshstore.user.base.ViewModelFragment
import com.lorlara.library.config.Constant
import com.lorlara.library.event.LiveDataBus
import com.lorlara.library.event.getOrder

/**
 * 首页 限时 tab列表
 */
class HomePromotionChildFragment :
    ViewModelFragment<HomeViewModel, FragmentHomePromotionChildBinding>() {

    private val mAdapter: HomeTimeLimitAdapter by lazy {
        HomeTimeLimitAdapter()
    }

    override val viewModel: HomeViewModel by viewModels()

    var timeId: String = ""
    /**
     * Next page to request; starts at 1, advanced after each delivered page and reset to 1 on an
     * order event.
     */
    var page: Int = 1
    /**
     * Last list instance handled, used to ignore a repeated delivery of the same list.
     */
    private var lastPageData: List<SharpListsEntity>? = null

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentHomePromotionChildBinding {
        return FragmentHomePromotionChildBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        timeId = arguments?.getString(Constant.Key.EXTRA_ID).orEmpty()
        val data = arguments?.getString("data").orEmpty()
        // Rebuilds the slot entity from the JSON that the parent's pager adapter serialised.
        val entity = Gson().fromJson(data, SharpIndexEntity::class.java)

        binding.tvPromotionStart.text =
            if (entity.status == 1) "离本场结束" else "离本场开始"
        // Status 1 counts down to the slot's end; any other status counts down to its start.
        if(entity.status == 1) {
            binding.llBg.setBackgroundResource(R.drawable.stroke_r100)
            binding.tvPromotionStart.setTextColor(resources.getColor(R.color.GRA6))
            binding.cvCountdownView.setTimeBgBorderColor(resources.getColor(R.color.GRA6))
            // Times are in seconds, so they are scaled to milliseconds before subtracting now:
            // end_time 200 with a clock at 150,000 ms gives 50,000 ms left.
            val time = (entity.end_time * 1000L) - System.currentTimeMillis()
            binding.cvCountdownView.start(time)
        } else {
            binding.tvPromotionStart.setTextColor(resources.getColor(R.color.BA2))
            binding.cvCountdownView.setTimeBgBorderColor(resources.getColor(R.color.BA2))
            binding.llBg.setBackgroundResource(R.drawable.stroke_r100_f2)
            val time = (entity.start_time * 1000L) - System.currentTimeMillis()
            binding.cvCountdownView.start(time)
        }
        binding.rvList.adapter = mAdapter
        mAdapter.loadMoreModule.isAutoLoadMore = true
        mAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.data[position].active_goods_id?.let {
                FlashSaleDetailsActivity.start(requireContext(), it, true)
            }
        }
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            initData()
        }
    }

    companion object {
        fun newInstance(id: String, data: String) =
            HomePromotionChildFragment().apply {
                arguments = bundleOf(
                    Constant.Key.EXTRA_ID to id,
                    "data" to data
                )
            }
    }

    override fun initData() {
        val hashMap = hashMapOf<String, Any>()
        hashMap["time_id"] = timeId
        hashMap["page"] = page
        viewModel.sharpLists(hashMap)
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.sharpListsData.observe(viewLifecycleOwner) {
            // LiveData hands its last value again to a new observer; skipping the same instance
            // keeps that page from being appended twice and page from advancing twice.
            if (it === lastPageData) return@observe
            lastPageData = it
            if (page == 1) {
                mAdapter.setList(it)
            } else {
                mAdapter.addData(it)
            }
            // Fewer than 10 items is taken as the last page: 7 items ends loading, 10 items leaves
            // it open for the next request.
            if(it.size < 10) {
                mAdapter.loadMoreModule.loadMoreEnd(true)
            } else {
                mAdapter.loadMoreModule.loadMoreComplete()
            }
            page ++
        }

        // An order event scrolls to the top and reloads from page 1, whose result replaces the
        // list through setList.
        LiveDataBus.toObserve(getOrder::class.java).observe(viewLifecycleOwner) {
            binding.rvList.scrollToPosition(0)
            page = 1
            initData()
        }
    }
}
