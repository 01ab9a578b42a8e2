/*
 * Lets the user pay for one order whose id arrives in the EXTRA_ID extra. initData asks the view
 * model for the order's payment details, and the observers fill in the order number, the amounts
 * and a countdown. The confirm button sends the id with the chosen pay-type code to orderPay.
 * PayLauncher starts the screen and turns its result into the paid order id, or null. A successful
 * payment returns the launching intent, while a timeout or a back press returns no id.
 */
package com.lorlara.freshstore.user.ui.order

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.viewModels
import com.lorlara.freshstore.user.R
import com.lorlara.freshstore.user.databinding.ActivityOnlinePaymentBinding
import com.lorlara.freshstore.user.vm.OrderViewModel
import com.lorlara.library.base.ViewModelActivity
import com.lorlara.library.base.viewModel
import com.lorlara.library.config.Constant
import com.lorlara.library.extension.singleTop

/**
 * 支付页面
 */
internal class OnlinePaymentActivity :
    ViewModelActivity<OrderViewModel, ActivityOnlinePaymentBinding>() {

    private val orderViewModel: OrderViewModel by viewModels()

    override fun getViewModel(): OrderViewModel {
        return orderViewModel
    }

    override fun createBinding(): ActivityOnlinePaymentBinding {
        return ActivityOnlinePaymentBinding.inflate(layoutInflater)
    }

    override fun initUI(savedInstanceState: Bundle?) {
        binding.tvConfirm.setOnClickListener {
            // getPayType returns -1 when no radio button is checked, so payment starts only once a
            // method is chosen; a missing id extra makes the tap do nothing.
            if (getPayType() == -1) {
                showMessage(getString(R.string.please_select_mode_of_payment))
            } else {
                intent.getStringExtra(Constant.Key.EXTRA_ID)?.let {
                    viewModel.orderPay(this, it, getPayType())
                }
            }
        }
    }

    override fun initData() {
        intent.getStringExtra(Constant.Key.EXTRA_ID)?.let {
            viewModel.orderGoPay(it)
        }
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.orderGoPayLiveData.observe(this) {
            binding.run {
                tvOrderNumber.text = it.order_no
                tvOrderAmount.text = getString(R.string.price_format, it.total_price)
                tvPayAmount.text = getString(R.string.price_format, it.pay_price)
            }
        }
        viewModel.paySuccessLiveData.observe(this) {
            showMessage(getString(R.string.pay_success))
            // Returning the launching intent keeps its EXTRA_ID, so parseResult hands the caller
            // the order id.
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        viewModel.countdownLiveData.observe(this) { seconds ->
            if (seconds > 0) {
                // Example: 125 seconds left shows as 2 minutes and 5 seconds.
                val minute = seconds / 60
                val second = seconds % 60
                binding.tvPayTime.text = getString(R.string.order_pay_time_format, minute, second)
            } else {
                // No data intent is set here, so even with RESULT_OK, parseResult receives null
                // and yields null, the same as a cancel.
                setResult(Activity.RESULT_OK)
                showMessage("支付超时")
                finish()
            }

        }
    }

    internal class PayLauncher : ActivityResultContract<String, String?>() {
        override fun createIntent(context: Context, input: String): Intent {
            val intent = Intent(context, OnlinePaymentActivity::class.java)
                .putExtra(Constant.Key.EXTRA_ID, input)
            return intent.singleTop()
        }

        override fun parseResult(resultCode: Int, intent: Intent?): String? {
            return if (resultCode == Activity.RESULT_OK) {
                intent?.getStringExtra(Constant.Key.EXTRA_ID)
            } else {
                null
            }
        }

    }

    /**
     * The buttons are checked in the order rbBalance, rbPayWX, rbPayAli; the first checked one
     * wins, and its code (30, 10 or 20) is what orderPay receives.
     */
    internal fun getPayType(): Int {
        return when {
            binding.rbBalance.isChecked -> {
                30
            }
            binding.rbPayWX.isChecked -> {
                10
            }
            binding.rbPayAli.isChecked -> {
                20
            }
            else -> {
                -1
            }
        }
    }

    override fun onBackPressed() {
        setResult(Activity.RESULT_CANCELED)
        super.onBackPressed()
    }
}
