package com.lorlara.freshstore.user.vm

import android.app.Activity
import android.util.Log

import com.google.gson.Gson
import com.lorlara.freshstore.user.config.UserApp
import com.lorlara.freshstore.user.entity.other.PaymentParams
import com.lorlara.freshstore.user.utils.wechathelper.WeChatHelper
import com.lorlara.freshstore.user.utils.wechathelper.listener.OnWeChatPaymentListener
import com.lorlara.freshstore.user.entity.order.RiderPJBean
import com.lorlara.library.base.BaseViewModel
import com.lorlara.library.event.BalanceChangeEvent
import com.lorlara.library.event.DisposableLiveData
import com.lorlara.library.event.LiveDataBus
import com.lorlara.library.utils.ThirdUtils

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 *
描述：订单支付逻辑封装
 */
class OrderViewModel : BaseViewModel() {

    /**
     * 支付成功
     */
    val paySuccessLiveData by lazyGet { DisposableLiveData<String>() }

    fun orderPay(orderId: String, payType: Int, activity: Activity) {
        viewModelScope.launch {
            val rechargeBean = fetchData {
                api.orderPay(orderId, payType, 0)
            }
            rechargeBean?.run {
                // Only 10, 20 and 30 are handled; any other pay_type ends the coroutine without
                // posting anything.
                when(this.pay_type){
                    //微信
                    10 -> {
                        // Parses the string form of payment as JSON into PaymentParams.
                        val payParams = Gson().fromJson(this.payment.toString(), PaymentParams::class.java)
                        // Throws if UserApp.context is null.
                        WeChatHelper.getInstance(UserApp.context!!)
                            .payment(payParams, object : OnWeChatPaymentListener{
                                override fun onWeChatPaymentStart() {

                                }

                                // Only this callback reports back; start, auth denied, cancel and
                                // error post nothing to the UI.
                                override fun onWeChatPaymentSuccess() {
                                    messageLiveData.postValue("支付成功！")
                                    paySuccessLiveData.postValue(orderId)
                                }

                                override fun onWeChatPaymentAuthDenied() {

                                }

                                override fun onWeChatPaymentCancel() {

                                }

                                override fun onWeChatPaymentError(errorCode: Int?, errorMessage: String?) {
                                    Log.d("XXXXXXXX", "errorCode:${errorCode}   , errorMessage：${errorMessage}")
                                }
                            })
                    }
                    //支付宝
                    20 -> {
                        //ali_pay
                        (this.payment as? String)?.let {
                            // Runs only when payment is a String; otherwise nothing is posted.
                            with(ThirdUtils.aliPay(activity, it)){
                                this?.run {
                                    // A null result posts nothing, while memo is posted whether or
                                    // not payment succeeded.
                                    if (this.success){
                                        paySuccessLiveData.postValue(orderId)
                                    }
                                    messageLiveData.postValue(this.memo)
                                }
                            }
                        }
                    }
                    //余额
                    30 ->{
                        //余额
                        LiveDataBus.post(BalanceChangeEvent())
                        // Balance payment counts as paid right away, after the balance change
                        // event is sent.
                        paySuccessLiveData.postValue(orderId)
                    }
                    else -> return@launch
                }
            }
        }
    }

    /**
     * 获取骑手信息
     */
    val orderRiderData by lazyGet {
        MutableLiveData<RiderPJBean>()
    }

    //评价骑手
    val upRiderSuccessData by lazyGet {
        DisposableLiveData<String>()
    }
    fun upRiderPJ(orderId: String, score: String, content: String) {
        viewModelScope.launch {
            fetchEmptyData {
                api.upRiderPJ(orderId, score, content)
            }?.let {
                // Posts orderId only when fetchEmptyData returns non-null.
                upRiderSuccessData.postValue(orderId)
            }
        }
    }
}
