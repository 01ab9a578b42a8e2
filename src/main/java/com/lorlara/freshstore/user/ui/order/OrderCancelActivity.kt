/*
 * Shows a screen where the user picks a reason for cancelling an order, with the order price
 * arriving in EXTRA_DATA and shown on load. Submitting sends the chosen reason back under the same
 * key with RESULT_OK, and the nested contract opens the screen and reads that reply.
 */
package com.lorlara.freshstore.user.ui.order

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.RadioButton

import androidx.activity.result.contract.ActivityResultContract

import com.lorlara.freshstore.user.R
import com.lorlara.freshstore.user.databinding.ActivityOrderCancelBinding
import com.lorlara.freshstore.user.base.BaseActivity
import com.lorlara.library.config.Constant.Key.EXTRA_DATA

class OrderCancelActivity : BaseActivity<ActivityOrderCancelBinding>() {
    override fun createBinding(): ActivityOrderCancelBinding {
        return ActivityOrderCancelBinding.inflate(layoutInflater)
    }

    override fun initUI(savedInstanceState: Bundle?) {
        binding.tvSubmit.setOnClickListener {
            // No checked button gives -1, so nothing is returned until a reason is chosen.
            when (binding.rgReason.checkedRadioButtonId) {
                -1 -> {
                    showMessage(R.string.please_select_reason)
                }
                R.id.rbOtherReason -> {
                    // The reply reuses the launch intent, so the reason overwrites the price
                    // extra; the typed text may be empty.
                    intent.putExtra(EXTRA_DATA, binding.etOtherReason.text?.toString())
                    setResult(RESULT_OK, intent)
                    finish()
                }
                else -> {
                    // Other reasons return the checked button's own label text.
                    binding.rgReason.findViewById<RadioButton>(binding.rgReason.checkedRadioButtonId).also {
                        intent.putExtra(EXTRA_DATA, it.text?.toString())
                        setResult(RESULT_OK, intent)
                        finish()
                    }
                }
            }
        }
    }

    override fun initData() {
        binding.tvOrderPrice.text = getString(R.string.price_format, intent.getStringExtra(EXTRA_DATA))
    }

    // Takes the order price as input and returns the selected cancel reason
    class CancelLauncher : ActivityResultContract<String, String?>() {
        override fun createIntent(context: Context, input: String): Intent {
            return Intent(context, OrderCancelActivity::class.java)
                .putExtra(EXTRA_DATA, input)
        }

        override fun parseResult(resultCode: Int, intent: Intent?): String? {
            // Leaving without submitting, such as by pressing back, yields null.
            return if (resultCode == Activity.RESULT_OK && intent != null) {
                intent.getStringExtra(EXTRA_DATA)
            } else {
                null
            }
        }
    }
}
