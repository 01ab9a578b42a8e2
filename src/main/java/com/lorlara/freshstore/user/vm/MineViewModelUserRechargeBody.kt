/*
 * Starts a balance recharge by fetching the payment order, then handing its payment data to WeChat
 * or Alipay according to the returned pay type. WeChat results arrive later through
 * UserRechargePaymentListener, while the Alipay call returns its result here, where success
 * broadcasts a BalanceChangeEvent and the memo is posted.
 */
package com.lorlara.freshstore.user.vm

import android.app.Activity

import com.google.gson.Gson
import com.lorlara.freshstore.user.config.UserApp
import com.lorlara.freshstore.user.entity.other.PaymentParams
import com.lorlara.freshstore.user.utils.wechathelper.WeChatHelper
import com.lorlara.library.event.BalanceChangeEvent
import com.lorlara.library.event.LiveDataBus
import com.lorlara.library.utils.ThirdUtils

internal suspend fun MineViewModel.userRechargeBody(
    id: String,
    payType: Int,
    activity: Activity
) {
    // A null fetch result ends the call.
    val recharge = fetchData(api = { userRechargeBlock(id, payType) }) ?: return
    when (recharge.pay_type) {
        // WeChat Pay
        10 -> {
            // The payment field's string form is parsed by Gson into PaymentParams.
            val paymentParams =
                Gson().fromJson(recharge.payment.toString(), PaymentParams::class.java)
            WeChatHelper.getInstance(UserApp.context!!)
                .payment(paymentParams, UserRechargePaymentListener(this))
        }
        // Alipay
        20 -> {
            // A payment that is not a String ends the call with no message.
            val result = recharge.payment as? String ?: return
            ThirdUtils.aliPay(activity, result)?.let {
                if (it.success) {
                    LiveDataBus.post(BalanceChangeEvent())
                }
                messageLiveData.postValue(it.memo)
            }
        }
    }
}
