/*
 * Shows a paged, pull-to-refresh list of orders for the integer type passed to newInstance, and
 * turns row actions into payment, deletion, buy-again and navigation. Refresh and load-more both
 * go through fetchData to the view model's orderList, and the list and paging-status LiveData feed
 * the results back into the adapter and refresh layout. Order deletions and status changes arrive
 * as LiveDataBus events and are patched into the rows already shown, without reloading. Observers
 * are bound to viewLifecycleOwner, so they stop when the view is destroyed.
 */
package com.lorlara.freshstore.user.ui.order

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import com.lorlara.freshstore.user.R
import com.lorlara.freshstore.user.adapter.order.OrderAdapter
import com.lorlara.freshstore.user.databinding.FragmentOrderBinding
import com.lorlara.freshstore.user.entity.home.RxOrderAgaist
import com.lorlara.freshstore.user.popup.DeleteOrderPopupWindow
import com.lorlara.freshstore.user.ui.home.HomeActivity
import com.lorlara.freshstore.user.ui.mine.comment.MyCommentListActivity
import com.lorlara.freshstore.user.vm.OrderViewModel
import com.lorlara.library.base.ViewModelFragment
import com.lorlara.library.config.Constant
import com.lorlara.library.event.LiveDataBus
import com.lorlara.library.event.OrderDeleteEvent
import com.lorlara.library.event.OrderStatusChangeEvent

/**
 * 订单列表
 */
class OrderStatusFragment : ViewModelFragment<OrderViewModel, FragmentOrderBinding>() {

    companion object {

        /**
         * Stores the type under EXTRA_DATA; fetchData and the status-change observer read it back,
         * and both fall back to 0 when arguments are absent.
         */
        fun newInstance(type: Int): OrderStatusFragment {
            return OrderStatusFragment().apply {
                arguments = bundleOf(Constant.Key.EXTRA_DATA to type)
            }
        }

    }

    private val listAdapter = OrderAdapter()

    /**
     * Registered as a property initializer so it exists before the fragment starts, as the
     * Activity Result API requires. A null or blank returned order id skips the detail reload.
     */
    private val payLauncher =
        registerForActivityResult(OnlinePaymentActivity.PayLauncher()) { orderId ->
            if (!orderId.isNullOrBlank()) {
                getViewModel().orderDetail(orderId, true, false)
            }
        }

    /**
     * Lazy because requireContext only works once the fragment is attached; the popup is built on
     * the first delete tap and reused afterwards.
     */
    private val deleteOrderPopupWindow by lazy {
        DeleteOrderPopupWindow(requireContext()) { orderId -> getViewModel().orderDelete(orderId) }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentOrderBinding = FragmentOrderBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.refreshLayout.setOnRefreshListener {
            fetchData(true)
        }
        (binding.rvOrder.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        listAdapter.loadMoreModule.setOnLoadMoreListener {
            fetchData(false)
        }
        listAdapter.setOnItemChildClickListener { _, view, position ->
            val data = listAdapter.data[position]
            when (view.id) {
                R.id.tvOrderPay -> {
                    // A null order id is sent as an empty string, here and in the other branches.
                    payLauncher.launch(data.order_id ?: "")
                }
                R.id.tvOrderDelete -> {
                    deleteOrderPopupWindow.setData(data.order_id ?: "")
                    deleteOrderPopupWindow.showPopupWindow()
                }
                R.id.tvOrderAgain -> {
                    getViewModel().buyAgain(data.order_id ?: "")
                }
                R.id.tvOrderEvaluate -> {
                    startActivity(
                        Intent(
                            context,
                            MyCommentListActivity::class.java
                        )
                    )
                }
            }
        }
        listAdapter.setOnItemClickListener { _, _, position ->
            Log.d("XXXXXXXXXXXX", listAdapter.data[position].status.toString())
            // Only status 21 opens the map screen; any other status, such as 20, opens the detail
            // screen.
            if (listAdapter.data[position].status != 21) {
                OrderDetailActivity.open(
                    requireContext(),
                    listAdapter.data[position].order_id ?: ""
                )
            } else {
                OrderMapActivity.open(
                    requireContext(),
                    listAdapter.data[position].order_id ?: ""
                )
            }
        }

        binding.rvOrder.adapter = listAdapter
    }

    override fun initData() {
        fetchData(true)
    }

    override fun initObserver() {
        super.initObserver()
        getViewModel().orderListLiveData.observe(viewLifecycleOwner) {
            // Diffs the new list against the current adapter data, so only changed rows are
            // rebound.
            listAdapter.setDiffNewData(it)
        }
        getViewModel().listStatusLiveData.observe(viewLifecycleOwner) {
            it.restoreView(binding.refreshLayout, listAdapter)
        }
        // On a buy-again result, switches the home screen to tab 3 and posts RxOrderAgaist(99) on
        // the bus.
        getViewModel().buyAgainLiveData.observe(viewLifecycleOwner) {
            HomeActivity.tabSelect(requireContext(), 3)
            LiveDataBus.post(RxOrderAgaist(99))
        }


        LiveDataBus.toObserve(OrderDeleteEvent::class.java)
            .observe(viewLifecycleOwner) { event ->
                for (index in 0 until listAdapter.data.size) {
                    // Only the first row with a matching id is removed; the break ends the loop
                    // before removeAt's shift of later indices can matter.
                    if (listAdapter.data[index].order_id == event.orderId) {
                        listAdapter.removeAt(index)
                        break
                    }
                }
            }
        LiveDataBus.toObserve(OrderStatusChangeEvent::class.java)
            .observe(viewLifecycleOwner) { event ->
                val type = arguments?.getInt(Constant.Key.EXTRA_DATA) ?: 0
                for (index in 0 until listAdapter.data.size) {
                    if (listAdapter.data[index].order_id == event.orderId) {
                        // The type-0 list keeps the row and updates its status in place; any other
                        // list drops it. For example, a fragment made with newInstance(1) removes
                        // the order once its status changes.
                        if (type == 0) {
                            listAdapter.data[index].status = event.orderStatus
                            listAdapter.notifyItemChanged(index)
                        } else {
                            listAdapter.removeAt(index)
                        }
                        break
                    }
                }
            }
    }

    /**
     * Called with true on first load and pull-to-refresh, and with false by the load-more
     * listener.
     */
    private fun fetchData(isRefresh: Boolean) {
        val type = arguments?.getInt(Constant.Key.EXTRA_DATA) ?: 0
        getViewModel().orderList(type, isRefresh)
    }

    /**
     * viewModels() scopes the view model to this fragment, so each instance holds its own list and
     * paging state.
     */
    private val orderViewModel: OrderViewModel by viewModels()

    override fun getViewModel(): OrderViewModel = orderViewModel

}
