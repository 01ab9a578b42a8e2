/*
 * Shows a two-level category browser: a horizontal row of top categories, a left column of their
 * child categories, a vertical pager with one page per child, and two three-state sort tabs.
 * Category data comes from the activity-scoped HomeViewModel through initData and cateLiveData.
 * Picking a top category swaps the left list, rebuilds the pager adapter, selects page 0 and posts
 * a CateRightEvenEntity on LiveDataBus. The picking can come from a tap, the popup menu or an
 * RxMainTabSelect event. Left taps set the page, and page changes set the left selection, so the
 * two stay in step.
 */
package com.lorlara.freshstore.user.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.hjq.toast.ToastUtils
import com.lorlara.freshstore.user.R
import com.lorlara.freshstore.user.adapter.home.CateChildRVAdapter
import com.lorlara.freshstore.user.adapter.home.CateLeftV2Adapter
import com.lorlara.freshstore.user.adapter.home.CatePageV2Adapter
import com.lorlara.freshstore.user.adapter.home.CateTopAdapter
import com.lorlara.library.base.ViewModelFragment
import com.lorlara.library.base.viewModel
import com.lorlara.freshstore.user.databinding.FrV2CateBinding
import com.lorlara.freshstore.user.entity.home.CateChildRVData
import com.lorlara.freshstore.user.entity.home.RxMainTabSelect
import com.lorlara.freshstore.user.entity.order.CateRightEvenEntity
import com.lorlara.freshstore.user.ui.enent.isMyRefresh
import com.lorlara.freshstore.user.ui.enent.scroll
import com.lorlara.freshstore.user.ui.enent.sortEvent
import com.lorlara.freshstore.user.view.CateMenuPopupView
import com.lorlara.freshstore.user.view.CenterLayoutManager
import com.lorlara.freshstore.user.vm.HomeViewModel
import com.lorlara.library.event.LiveDataBus
import com.lxj.xpopup.XPopup

/**
 * 新版分类
 */
class CateV2Fragment : ViewModelFragment<HomeViewModel, FrV2CateBinding>() {

    override fun getViewModel(): HomeViewModel {
        return viewModelDelegate
    }

    /**
     * Becomes true after the first cateLiveData delivery, and only then may onHiddenChanged
     * re-post a category entity.
     */
    private var hasLoaded = false

    /**
     * The adapter's callback hands over a child index, which becomes the pager's current page.
     */
    internal val leftAdapter: CateLeftV2Adapter by lazy {
        CateLeftV2Adapter {
            binding.pager.setCurrentItem(it)
        }
    }

    internal val topAdapter: CateTopAdapter by lazy { CateTopAdapter(R.layout.item_rv_cate_top) }

    companion object {
        fun newInstance(): CateV2Fragment = CateV2Fragment().apply {
            arguments = Bundle()
        }
    }

    private val sortTabs = arrayListOf<CateChildRVData>()
    private val sortTabAdapter = CateChildRVAdapter()
    /**
     * Scoped to the host activity, so this fragment shares the same HomeViewModel instance with
     * other fragments of that activity.
     */
    private val viewModelDelegate: HomeViewModel by activityViewModels()

    /**
     * attachToParent is false because the fragment framework adds the returned view to the
     * container itself.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FrV2CateBinding = FrV2CateBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Horizontal manager for the top category row; the left list keeps whatever manager its
        // layout gives it.
        val layoutManager = CenterLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)

        binding.rvTop.adapter = topAdapter
        binding.rvTop.layoutManager = layoutManager
        (binding.rvTop.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false

        // Change animations are off on both lists, so the frequent notifyDataSetChanged calls made
        // for selection changes redraw rows without a cross-fade.
        binding.rvLeft.adapter = leftAdapter
        (binding.rvLeft.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        // A top category whose child list is empty is refused with a toast; a null list throws
        // here because of the non-null assertion.
        topAdapter.setOnItemClickListener { _, _, position ->
            if (topAdapter.data[position].list!!.isNotEmpty()) {
                topAdapter.selectedPosition = position
                topAdapter.notifyDataSetChanged()
                leftAdapter.setNewInstance(topAdapter.data[position].list)
                // Keeps every child page alive, e.g. 5 children give a limit of 5; the emptiness
                // check above keeps the value at one or more.
                binding.pager.offscreenPageLimit = leftAdapter.data.size
                // A new pager adapter is needed because the page set is built from the left list
                // that was just replaced.
                binding.pager.adapter = CatePageV2Adapter(leftAdapter.data, this)
                leftAdapter.selectedPosition = 0
                binding.pager.setCurrentItem(0)
                leftAdapter.notifyDataSetChanged()
                // Announces the first child's category id with index 0 so listeners load that
                // category for the freshly shown page.
                val entity = CateRightEvenEntity(leftAdapter.data[0].category_id!!, 0)
                LiveDataBus.post(entity)
            } else {
                ToastUtils.show("暂无任何相关商品!")
            }
        }

        leftAdapter.setOnItemClickListener { _, _, position ->
            if (leftAdapter.data.isNotEmpty()) {
                binding.pager.setCurrentItem(position)
                leftAdapter.selectedPosition = position
                leftAdapter.notifyDataSetChanged()
                // Carries the tapped child's id and position, e.g. tapping row 2 posts that row's
                // category_id with index 2.
                val entity = CateRightEvenEntity(leftAdapter.data[position].category_id!!, position)
                LiveDataBus.post(entity)
                binding.pager.offscreenPageLimit = leftAdapter.data.size
            }
        }

        binding.flSearch.setOnClickListener {
            SearchActivity.searchProduct(requireContext())
        }

        // The popup is built on the first tap and reused afterwards; its data, index and listener
        // are refreshed on every tap.
        binding.rlOpen.setOnClickListener {
            if (mCateMenuPopupView == null) {
                mCateMenuPopupView = XPopup.Builder(context)
                    .atView(binding.flSearch)
                    .isClickThrough(true)
                    .autoOpenSoftInput(false)
                    .asCustom(CateMenuPopupView(requireContext())) as CateMenuPopupView
            }
            mCateMenuPopupView?.toggle()
            mCateMenuPopupView?.setData(topAdapter.data)
            mCateMenuPopupView?.setIndex(topAdapter.selectedPosition)
            mCateMenuPopupView?.setOnCateMenuPopupViewListener(object :
                CateMenuPopupView.CateMenuPopupViewListener {
                override fun onCateMenuPopupViewListener(position: Int) {
                    binding.apply {
                        // Follows the same steps as a top-row tap, but an empty child list is
                        // ignored silently instead of showing a toast.
                        if (topAdapter.data[position].list!!.isNotEmpty()) {
                            topAdapter.scrollToPosition(position)
                            leftAdapter.setNewInstance(topAdapter.data[position].list)
                            binding.pager.offscreenPageLimit = leftAdapter.data.size
                            binding.pager.adapter = CatePageV2Adapter(leftAdapter.data, this@CateV2Fragment)
                            leftAdapter.selectedPosition = 0
                            binding.pager.setCurrentItem(0)
                            leftAdapter.notifyDataSetChanged()
                            val entity =
                                CateRightEvenEntity(leftAdapter.data[0].category_id!!, 0)
                            LiveDataBus.post(entity)
                        }
                    }
                }
            })
        }

        binding.pager.apply {
            orientation = ViewPager2.ORIENTATION_VERTICAL
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                // Page changes move the left highlight and scroll the left list to match,
                // whichever path changed the page.
                override fun onPageSelected(position: Int) {
                    leftAdapter.selectedPosition = position
                    leftAdapter.scrollToPosition(position)
                    leftAdapter.notifyDataSetChanged()
                }
            })
            // Swiping is disabled, so pages change only through setCurrentItem calls from the left
            // list, top picks or isMyRefresh events.
            isUserInputEnabled = false
        }
        // sortTabs is a fragment field that outlives the view, so this check stops the two tabs
        // being added again when the view is recreated; their states also persist.
        if (sortTabs.isEmpty()) {
            sortTabs.add(CateChildRVData("价格", "", "price", 0))
            sortTabs.add(CateChildRVData("折扣", "", "discount", 0))
        }
        binding.recTab.adapter = sortTabAdapter
        sortTabAdapter.setNewInstance(sortTabs)
        // Each tap cycles the tapped tab 0→1→2→0 and resets the other tab to 0. For example, with
        // price at 1, tapping discount gives price 0 and discount 1.
        sortTabAdapter.setOnItemClickListener { _, view, pos ->
            for ((position, data) in sortTabs.withIndex()) {
                if (pos == position) {
                    when (data.state) {
                        0 -> data.state = 1
                        1 -> {
                            data.state = 2
                        }
                        2 -> {
                            data.state = 0
                        }
                    }
                    // Posted once per tap, before the sortEvent sent by sendEvent below.
                    LiveDataBus.post(scroll())
                } else {
                    data.state = 0
                }
            }
            val data = sortTabs[pos]
            sortTabAdapter.notifyDataSetChanged()
            // Copies the tapped tab's values into fields so sendEvent can post the same sort again
            // later. The row writes sort_asc only when it binds again, so it follows the new state here.
            sort_asc = when (data.state) { 1 -> "asc"; 2 -> "desc"; else -> "" }
            sort = data.sort
            state = data.state
            sendEvent()
        }
    }
    /**
     * Hold the last chosen sort; before any tap, sendEvent posts empty strings and state 0.
     */
    private var sort_asc = ""
    private var sort = ""
    private var state = 0

    fun sendEvent() {
        val event = sortEvent(sort_asc, sort, state)
        LiveDataBus.post(event)
    }

    /**
     * Only starts the load; the result reaches the lists through the cateLiveData observer in
     * initObserver.
     */
    override fun initData() {
        viewModel.createCateData()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // On being shown again, re-announces the first child of the current left list, not the
        // page that was last shown.
        if (hasLoaded && !hidden && leftAdapter.data.isNotEmpty()) {
            val entity = CateRightEvenEntity(leftAdapter.data[0].category_id!!, 0)
            LiveDataBus.post(entity)
        }
    }

    override fun initObserver() {
        LiveDataBus.toObserve(RxMainTabSelect::class.java).observe(viewLifecycleOwner) {
            // The event's index selects a top category; the steps match a top-row tap, and
            // scrollTo additionally brings that category into view.
            if (topAdapter.data[it.index].list!!.isNotEmpty()) {
                topAdapter.scrollToPosition(it.index)
                scrollTo(it.index)
                leftAdapter.setNewInstance(topAdapter.data[it.index].list)
                binding.pager.offscreenPageLimit = leftAdapter.data.size
                binding.pager.adapter = CatePageV2Adapter(leftAdapter.data, this)
                leftAdapter.selectedPosition = 0
                binding.pager.setCurrentItem(0)
                leftAdapter.notifyDataSetChanged()
                val entity = CateRightEvenEntity(leftAdapter.data[0].category_id!!, 0)
                LiveDataBus.post(entity)
            } else {
                ToastUtils.show("暂无任何相关商品!")
            }
        }
        LiveDataBus.toObserve(isMyRefresh::class.java).observe(viewLifecycleOwner) {
            if (it.isRefresh) {
                // ViewPager2 clamps the target to its page range, so on the first or last page
                // this call leaves the page unchanged.
                binding.pager.setCurrentItem(binding.pager.currentItem - 1, false)
            } else {
                binding.pager.setCurrentItem(binding.pager.currentItem + 1, false)
            }
            // Only the tab states are reset here; the stored sort fields keep their last values
            // until the next tap.
            sortTabs.forEach { data ->
                data.state = 0
            }
            sortTabAdapter.notifyDataSetChanged()
        }
        // Expects at least one category: the left list and pager show the first category's
        // children, and the top row gets its own mutable copy.
        viewModel.cateLiveData.observe(viewLifecycleOwner) { data ->
            leftAdapter.setNewInstance(data[0].list)
            topAdapter.setNewInstance(data.toMutableList())
            topAdapter.scrollToPosition(0)
            scrollTo(0)
            // ViewPager2 rejects a limit of 0, so the limit is set only when the first category
            // has children.
            if (data[0].list!!.isNotEmpty()) binding.pager.offscreenPageLimit = data[0].list!!.size
            binding.pager.adapter = CatePageV2Adapter(data[0].list!!, this)
            hasLoaded = true
        }
    }

    fun scrollTo(position: Int) {
        // A position of -1 is ignored; any other value scrolls both through the RecyclerView and
        // through its layout manager.
        if (position == -1) {
            return
        }
        binding.rvTop.scrollToPosition(position)
        binding.rvTop.layoutManager?.scrollToPosition(position)
    }

    /**
     * Stays null until the first rlOpen tap creates the popup.
     */
    internal var mCateMenuPopupView: CateMenuPopupView? = null
}
