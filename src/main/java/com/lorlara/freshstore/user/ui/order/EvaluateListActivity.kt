/*
 * Shows orders awaiting a comment in a refreshable, paged list, and sends a tapped order to its
 * detail screen or to the evaluation screen. The first load and pull-to-refresh call
 * orderCommentList with true, and load-more calls it with false. The view model's list and status
 * live data then fill the adapter and restore the refresh and load-more state. An order status
 * event marks the matching row as rider-commented in place.
 */
package com.lorlara.freshstore.user.ui.order

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import com.lorlara.freshstore.user.adapter.mine.OrderEvaluateAdapter
import com.lorlara.freshstore.user.databinding.ActivityEvaluateListBinding
import com.lorlara.freshstore.user.ui.mine.OrderEvaluateActivity
import com.lorlara.freshstore.user.vm.OrderViewModel
import com.lorlara.library.base.ViewModelActivity
import com.lorlara.library.base.viewModel
import com.lorlara.library.event.LiveDataBus
import com.lorlara.library.event.OrderStatusChangeEvent

/**
 * 待评论列表
 */
class EvaluateListActivity : ViewModelActivity<OrderViewModel, ActivityEvaluateListBinding>() {

    private val orderViewModel: OrderViewModel by viewModels()
    private val listAdapter: OrderEvaluateAdapter = OrderEvaluateAdapter()

    override fun getViewModel(): OrderViewModel {
        return orderViewModel
    }

    override fun createBinding(): ActivityEvaluateListBinding {
        return ActivityEvaluateListBinding.inflate(layoutInflater)
    }

    override fun initUI(savedInstanceState: Bundle?) {
        binding.refreshLayout.setOnRefreshListener {
            viewModel.orderCommentList(true, 0)
        }
        binding.rvEvaluate.apply {
            (itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
            listAdapter.loadMoreModule.setOnLoadMoreListener {
                viewModel.orderCommentList(false, 0)
            }
            listAdapter.setOnItemClickListener { _, _, position ->
                val data = listAdapter.data[position]
                // A value of "1" opens order details; any other value, null included, opens
                // evaluation, and a null order id is passed as an empty string.
                if (data.is_rider_comment == "1") {
                    OrderDetailActivity.open(this@EvaluateListActivity, data.order_id ?: "")
                } else {
                    OrderEvaluateActivity.evaluate(
                        this@EvaluateListActivity,
                        data.order_id ?: ""
                    )
                }
            }
            adapter = listAdapter
        }
    }

    override fun initData() {
        viewModel.orderCommentList(true, 0)
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.commentListLiveData.observe(this) {
            // Each emission replaces the adapter's whole item list through setList.
            listAdapter.setList(it)
        }
        viewModel.listStatusLiveData.observe(this) {
            it.restoreView(binding.refreshLayout, listAdapter)
        }
        LiveDataBus.toObserve(OrderStatusChangeEvent::class.java).observe(this) {
            // Only the first row whose order_id equals the event's orderId is updated, then the
            // loop stops; if none matches, nothing changes.
            for (i in 0 until listAdapter.data.size) {
                val data = listAdapter.data[i]
                if (data.order_id == it.orderId) {
                    data.is_rider_comment = "1"
                    listAdapter.notifyItemChanged(i)
                    break
                }
            }
        }
    }
}
