/*
 * Shows one page of a paged category screen: a row of single-choice sub-category tags above a
 * product list that loads from HomeViewModel one page at a time. newInstance packs the parent
 * category id, this page's index, the sibling count and the sub-category list as JSON into
 * arguments. initData parses them, preselects the first tag and requests page 1. Every request
 * goes to createCateList unless a sort is active, in which case it goes to createSortCateList. The
 * shared page counter is reset to 1 on tag, sort or category change and advanced after each
 * result, while LiveDataBus events keep sibling pages in step.
 */
package com.lorlara.freshstore.user.ui.home

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.lorlara.freshstore.user.R
import com.lorlara.freshstore.user.adapter.home.CateChildV2NewAdapter
import com.lorlara.freshstore.user.databinding.FragmentCateV2ChildBinding
import com.lorlara.freshstore.user.entity.home.CateChildChildEntity
import com.lorlara.freshstore.user.entity.home.CateChildEntity
import com.lorlara.freshstore.user.entity.order.CateRightEvenEntity
import com.lorlara.freshstore.user.ui.enent.changeResText
import com.lorlara.freshstore.user.ui.enent.isMyRefresh
import com.lorlara.freshstore.user.ui.enent.scroll
import com.lorlara.freshstore.user.ui.enent.sortEvent
import com.lorlara.freshstore.user.ui.product.ProductDetailActivity
import com.lorlara.freshstore.user.utils.JavaUtils
import com.lorlara.freshstore.user.view.flowlayout.FlowLayout
import com.lorlara.freshstore.user.view.flowlayout.TagAdapter
import com.lorlara.freshstore.user.vm.HomeViewModel
import com.lorlara.freshstore.user.base.ViewModelFragment
import com.lorlara.library.config.Constant
import com.lorlara.library.event.LiveDataBus
import com.lorlara.library.event.ProductCartChangeEvent

class CateChildV2Fragment : ViewModelFragment<HomeViewModel, FragmentCateV2ChildBinding>() {

    /**
     * Index of this page among its siblings; paired with size, position == size - 1 marks the last
     * page.
     */
    var position = 0
    var size = 0
    private val productAdapter: CateChildV2NewAdapter by lazy { CateChildV2NewAdapter() }
    override val viewModel: HomeViewModel by viewModels()
    var type: String = ""
    /**
     * sort_asc, sort and state mirror the last sortEvent; page is the next page to request and
     * orderId is sent as categoryId.
     */
    private var sort_asc: String = "";private var sort = "";var page = 1;var orderId = "0"
    var mAdapter: TagAdapter<String>? = null
    var isScroll = false
    var list = ArrayList<String>()
    /**
     * Sub-categories parsed in initData; list holds their names in the same order, so a tag index
     * also indexes this list.
     */
    var mCateChildEntity = ArrayList<CateChildChildEntity>()

    /**
     * Footer label created by getFootView; its text is later replaced by changeResText events.
     */
    private var tvFoot: TextView? = null

    private var state = 0


    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentCateV2ChildBinding {
        return FragmentCateV2ChildBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // getInt falls back to 0 for a missing key; the !! only throws if the arguments bundle
        // itself is absent.
        position = arguments?.getInt(Constant.Key.EXTRA_INDEX, 0)!!
        size = arguments?.getInt(Constant.Key.EXTRA_DATA_SIZE, 0)!!
        mAdapter = object : TagAdapter<String>() {
            override fun getView(parent: FlowLayout, position: Int, t: String?): View {
                return (layoutInflater.inflate(
                    R.layout.item_fl_menu,
                    binding.tagFlow,
                    false
                ) as TextView).apply {
                    text = t
                }
            }
        }
        binding.refrHead.setPos(position)
        // The last page has no following sibling, so the outer load-more gesture is turned off for
        // it.
        if (size - 1 == position) {
            binding.srf.setEnableLoadMore(false)
        }
        binding.srf.setEnableAutoLoadMore(false)
        binding.srf.setReboundDuration(1)
        // Refresh finishes at once and only broadcasts isMyRefresh; the isMyRefresh observer below
        // scrolls this list to the top.
        binding.srf.setOnRefreshListener {
            it.finishRefresh()
            LiveDataBus.post(isMyRefresh(true))
        }
        productAdapter.apply {
            binding.rvCateChild.adapter = this
            productAdapter.setFooterView(getFootView())
            binding.rvCateChild.itemAnimator = null
            // Here position is the adapter row, shadowing the page-index field.
            setOnItemClickListener { _, _, position ->
                val productId = data[position].id
                if (productId != null) {
                    ProductDetailActivity.start(requireContext(), productId, true)
                }
            }
            // Quantity changes are forwarded with this page's orderId as the category.
            setOnClickListener { num, operationType, goodsId, selectId, tagType, row ->
                viewModel.numChange(goodsId, num, operationType, selectId, tagType, row, orderId)
            }
            // Uses the same sort-or-plain rule as the other requests; page was already advanced by
            // the previous result.
            loadMoreModule.setOnLoadMoreListener {
                if (state == 0 && sort_asc == "") {
                    viewModel.createCateList(categoryId = orderId, type = type, page = page)
                } else {
                    viewModel.createSortCateList(
                        categoryId = orderId,
                        sort = sort,
                        asc = sort_asc,
                        page = page
                    )
                }
            }
            binding.tagFlow.setMixSelectCount(1)
            binding.tagFlow.setMaxSelectCount(1)

        }
    }

    override fun initObserver() {
        super.initObserver()

        viewModel.cartListLiveData.observe(viewLifecycleOwner) {
            // A result for page 1 replaces the list and later pages append to it. After a tag
            // change, for example, page 1 replaces the list, page 2 appends, and so on.
            val isRefresh = page == 1
            val size = it?.size ?: 0
            if (isRefresh) {
                productAdapter.setNewInstance(it?.toMutableList())
            } else {
                productAdapter.addData(it)
            }
            // Fewer than Constant.Config.SIZE items means no further pages. The adapter stops
            // loading and the outer load-more is enabled (except on the last page), so a further
            // pull-up passes to the outer layout. A full page keeps loading inside the list
            // instead.
            if (size < Constant.Config.SIZE) {
                productAdapter.loadMoreModule.loadMoreEnd(true)
                // this@ is needed because the local size shadows the field.
                binding.srf.setEnableLoadMore(this@CateChildV2Fragment.size - 1 != position)
            } else {
                productAdapter.loadMoreModule.loadMoreComplete()
                binding.srf.setEnableLoadMore(false)
            }
            // Incremented after every delivery, including short or empty ones.
            page++
        }
        LiveDataBus.toObserve<CateRightEvenEntity>().observe(viewLifecycleOwner,
            Observer {
                // Only the page with a matching index reacts. It switches category, resets page
                // and type, but issues no request here.
                if (it.position == position) {
                    orderId = it.id;page = 1;
                    if (mCateChildEntity.size > 0) {
                        type = mCateChildEntity[0].id!!
                    } else {
                        type = ""
                    }
                }
            })
        LiveDataBus.toObserve<scroll>().observe(viewLifecycleOwner, {
            binding.rvCateChild.scrollToPosition(0)
        })
        LiveDataBus.toObserve<sortEvent>().observe(viewLifecycleOwner, {
            // A sort change restarts at page 1 and stores the choice so later load-more calls keep
            // using it.
            page = 1;sort_asc = it.sort_asc;sort = it.sort;state = it.state
            if (it.state == 0 && it.sort_asc == "") {
                viewModel.createCateList(categoryId = orderId, type = type, page = page)
            } else {
                viewModel.createSortCateList(
                    categoryId = orderId,
                    sort = it.sort,
                    asc = it.sort_asc,
                    page = page
                )
            }
        })
        LiveDataBus.toObserve<isMyRefresh>().observe(viewLifecycleOwner, Observer {
            binding.rvCateChild.scrollToPosition(0)
        })
        LiveDataBus.toObserve<changeResText>().observe(viewLifecycleOwner, Observer {
            // The last page always shows its fixed end text, whatever the event carries.
            if (size - 1 == position){
                tvFoot?.text = "已经到底了"
            }else{
                tvFoot?.text = it.text
            }
        })
        LiveDataBus.toObserve<ProductCartChangeEvent>().observe(viewLifecycleOwner, { event ->
            productAdapter.data.forEachIndexed { index, homeDiscountProduct ->
                if (event.goodsId == null){
                    homeDiscountProduct.num = 0
                    productAdapter.notifyItemRangeChanged(index,1)
                }else {
                    if (homeDiscountProduct.id == event.goodsId) {
                        homeDiscountProduct.num = event.num
                        productAdapter.notifyItemChanged(index)
                        Log.d("XXXXXXXXXXXXXXX", "event:" + index)
                        return@observe
                    }
                }
            }
        })
    }

    override fun initData() {
        // The !! throws if the id was stored as null, which newInstance permits.
        orderId = arguments?.getString(Constant.Key.EXTRA_ID)!!
        val bean = Gson().fromJson<CateChildEntity>(
            arguments?.getString(Constant.Key.EXTRA_DATA)!!,
            CateChildEntity::class.java
        )
        // The selected tag index picks the sub-category id; an empty selection clears type, and
        // the list restarts at page 1.
        binding.tagFlow.setOnSelectListener {
            val indexs = JavaUtils.SetToInt(it)
            type = if (indexs.isNotEmpty()) bean.list!![indexs[0]].id!! else ""
            page = 1
            if (state == 0 && sort_asc == "") {
                viewModel.createCateList(categoryId = orderId, type = type, page = page)
            } else {
                viewModel.createSortCateList(categoryId = orderId, sort = sort, asc = sort_asc, page = page)
            }
        }
        mCateChildEntity.clear()
        list.clear()
        mCateChildEntity.addAll(bean.list!!)
        for (mCateChildChildEntity in mCateChildEntity) {
            list.add(mCateChildChildEntity.name!!)
        }
        // Tag 0 is preselected so the UI matches the type used by the first request.
        if (list.size > 0) {
            type = bean.list!![0].id!!
            mAdapter?.setData(list)
            binding.tagFlow.adapter = mAdapter
            mAdapter?.setSelectedList(0)
        }
        // Leaves type as the first sub-category id, or "" when the parsed list is empty.
        if (mCateChildEntity.size > 0) {
            type = mCateChildEntity[0].id!!
        } else {
            type = ""
        }
        // Initial request. state and sort_asc are still at their defaults unless a sortEvent
        // already arrived, so this normally calls createCateList.
        if (state == 0 && sort_asc == "") {
            viewModel.createCateList(categoryId = orderId, type = type, page = page)
        } else {
            viewModel.createSortCateList(categoryId = orderId, sort = sort, asc = sort_asc, page = page)
        }
    }

    private fun getRecyclerViewDivider(dividerDrawable: Int): RecyclerView.ItemDecoration {
        val decoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        decoration.setDrawable(resources.getDrawable(dividerDrawable))
        return decoration
    }

    private fun getFootView(): View {
        // Inflated without a parent because it is handed to the adapter as a footer; the TextView
        // reference is kept for later text changes.
        val textView = LayoutInflater.from(activity)
            .inflate(R.layout.cate_foot_view, null)
        tvFoot = textView.findViewById(R.id.tv_foot)
        tvFoot?.text = "上拉,查看上个分类"
        return textView
    }

    companion object {
        /**
         * position and parentCategoryId may be null and are stored as given; toJson must parse
         * into CateChildEntity with a non-null list for initData.
         */
        fun newInstance(
            parentCategoryId: String?,
            position: Int?,
            toJson: String,
            size: Int
        ): CateChildV2Fragment {
            val fragment = CateChildV2Fragment()
            fragment.arguments = bundleOf(
                Constant.Key.EXTRA_ID to parentCategoryId,
                Constant.Key.EXTRA_INDEX to position,
                Constant.Key.EXTRA_DATA to toJson,
                Constant.Key.EXTRA_DATA_SIZE to size
            )
            return fragment
        }
    }
}
