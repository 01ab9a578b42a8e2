/*
 * Shows one order's details as a refreshable list, reloading them through the view model on every
 * resume and on pull-to-refresh, using the order id from the launching intent. Taps on item
 * children lead to a clipboard copy, cancel and pay screens started for a result, review and
 * service screens, buy-again, or dialling the rider. The view model's live data then refills the
 * adapter, closes the screen when the detail comes back empty, or writes countdown ticks into the
 * first item.
 */
package com.lorlara.freshstore.user.ui.order

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import com.lorlara.freshstore.user.R
import com.lorlara.freshstore.user.adapter.order.OrderDetailAdapter
import com.lorlara.freshstore.user.databinding.ActivityOrderDetailBinding
import com.lorlara.freshstore.user.entity.home.RxOrderAgaist
import com.lorlara.freshstore.user.entity.order.OrderDeliveryMan
import com.lorlara.freshstore.user.entity.order.OrderDetailInfo
import com.lorlara.freshstore.user.entity.order.OrderPendingPay
import com.lorlara.freshstore.user.entity.order.OrderStatus
import com.lorlara.freshstore.user.popup.CancelOrderPopupWindow
import com.lorlara.freshstore.user.ui.home.HomeActivity
import com.lorlara.freshstore.user.ui.mine.comment.MyCommentListActivity
import com.lorlara.freshstore.user.ui.web.CustomServiceActivity
import com.lorlara.freshstore.user.vm.OrderViewModel
import com.lorlara.freshstore.user.base.ViewModelActivity
import com.lorlara.library.config.Constant
import com.lorlara.library.event.LiveDataBus
import com.lorlara.library.extension.copy2Clipboard
import com.lorlara.library.extension.dial
import com.lorlara.library.extension.newTask
import com.lorlara.library.extension.singleTop

class OrderDetailActivity : ViewModelActivity<OrderViewModel, ActivityOrderDetailBinding>() {

    companion object {
        /**
         * Callers outside an activity, such as a service or the application context, get the
         * new-task flag added, which Android requires in order to start an activity from them.
         */
        fun open(context: Context, orderId: String) {
            val intent = Intent(context, OrderDetailActivity::class.java).singleTop()
                .putExtra(Constant.Key.EXTRA_ID, orderId)
            if (context !is Activity) {
                intent.newTask()
            }
            context.startActivity(intent)
        }
    }

    private val detailAdapter by lazy { OrderDetailAdapter() }

    override val viewModel: OrderViewModel by viewModels()

    /**
     * The launcher is registered as a field initializer because result launchers must be
     * registered before the activity is started. Only a non-blank result string triggers a reload,
     * and it is used as the order id.
     */
    private val payLauncher = OnlinePaymentActivity.PayLauncher().let {
        registerForActivityResult(it) {
            if (!it.isNullOrBlank()) {
                viewModel.orderDetail(it, true, true)
            }
        }
    }

    /**
     * The popup's callback feeds the same cancel flow as the list's cancel button.
     */
    private val cancelOrderPopupWindow: CancelOrderPopupWindow by lazy {
        CancelOrderPopupWindow(this) {
            cancelLauncher.launch(it)
        }
    }

    private val cancelLauncher = OrderCancelActivity.CancelLauncher().let {
        // A null or blank result means nothing was chosen, so no cancel is sent. Otherwise the
        // result goes out with this screen's order id.
        registerForActivityResult(it) {
            if (!it.isNullOrBlank()) {
                val orderId = intent.getStringExtra(Constant.Key.EXTRA_ID) ?: ""
                viewModel.orderCancel(orderId, it)
            }
        }
    }

    override fun createBinding(): ActivityOrderDetailBinding =
        ActivityOrderDetailBinding.inflate(layoutInflater)

    override fun initUI(savedInstanceState: Bundle?) {
        // The spinner is stopped right after the request is sent, not when data arrives.
        binding.refreshLayout.setOnRefreshListener {
            val orderId: String = intent.getStringExtra(Constant.Key.EXTRA_ID) ?: ""
            viewModel.orderDetail(orderId, false, true)
            it.finishRefresh()
        }
        binding.rvDetail.run {
            (itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
            detailAdapter.setOnItemChildClickListener { _, view, position ->
                val orderId: String = intent.getStringExtra(Constant.Key.EXTRA_ID) ?: ""
                val item = detailAdapter.data[position]
                when (view.id) {
                    R.id.tvCopy -> {
                        // Copying happens only when the tapped item is an OrderDetailInfo with a
                        // non-null order_no.
                        val orderInfo = detailAdapter.data[position] as? OrderDetailInfo
                        orderInfo?.order_no?.let {
                            it.copy2Clipboard()
                            showMessage(R.string.copy_success)
                        }
                    }
                    R.id.tvOrderCancel -> {
                        // Only OrderPendingPay and OrderStatus items start a cancel, passing their
                        // pay_price. Other item types, or a null price, do nothing.
                        when (item) {
                            is OrderPendingPay -> item.pay_price?.run {
                                cancelLauncher.launch(this)
                            }
                            is OrderStatus -> item.pay_price?.run {
                                cancelLauncher.launch(this)
                            }
                        }
                    }
                    R.id.tvOrderPay -> {
                        payLauncher.launch(orderId)
                    }
                    R.id.tvOrderEvaluate -> {
                        startActivity(Intent(this@OrderDetailActivity, MyCommentListActivity::class.java))
                    }
                    R.id.tvCustomerService -> {
                        startActivity(Intent(this@OrderDetailActivity, CustomServiceActivity::class.java))
                    }
                    R.id.tvOrderBuyAgain -> {
                        viewModel.buyAgain(orderId)
                    }
                    R.id.tvCustomerRider -> {
                        // The delivery man node is expected at position 3 of the detail list
                        val mobile: String =
                            (detailAdapter.data[3] as? OrderDeliveryMan)?.rider_phone ?: return@setOnItemChildClickListener
                        startActivity(mobile.dial())
                    }
                }
            }
            adapter = detailAdapter
        }

    }

    override fun onResume() {
        val orderId: String = intent.getStringExtra(Constant.Key.EXTRA_ID) ?: ""
        // Loading here rather than once in initUI means returning from the pay, cancel or other
        // screens refreshes the detail.
        viewModel.orderDetail(orderId, false, true)
        super.onResume()
    }

    override fun initObserver() {
        super.initObserver()

        viewModel.orderDetailLiveData.observe(this) {
            // An empty list is treated as an expired order: the user sees a message and the screen
            // closes.
            if (it.size != 0) {
                binding.root.visibility = View.VISIBLE
                detailAdapter.setNewInstance(it)
            } else {
                showMessage(getString(R.string.order_timed_out))
                finish()
            }
        }

        viewModel.paySuccessLiveData.observe(this) {
            startActivity(Intent(this, MineOrderActivity::class.java))
            finish()
        }

        // After buy-again succeeds, the home screen is brought up on tab 3 and an event is posted
        // on the bus.
        viewModel.buyAgainLiveData.observe(this) {
            HomeActivity.tabSelect(this, 3)
            LiveDataBus.post(RxOrderAgaist(99))
        }

        viewModel.countdownLiveData.observe(this) {
            // Negative ticks are ignored. A tick mutates surplus_time on the first cached item in
            // place, only when it is an OrderPendingPay, and then redraws row 0 without
            // resubmitting the list.
            if (it >= 0) {
                (viewModel.orderDetailLiveData.value?.get(0) as? OrderPendingPay)?.surplus_time = it
                detailAdapter.notifyItemChanged(0)
            }
        }

    }
}
