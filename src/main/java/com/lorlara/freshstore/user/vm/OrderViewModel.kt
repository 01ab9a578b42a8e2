/*
 * Holds the order screens' state: each public action launches a coroutine on viewModelScope,
 * either calling OrderApi directly or handing itself to a fetch object or helper routine, and
 * results reach the UI through the LiveData fields. The api client and the page counter are shared
 * by all of these paths. Payment goes from orderPay to orderPayBody, which fetches pay data and
 * branches on pay_type to WeChat, Alipay or balance, ending in paySuccessLiveData. Rider rating
 * pairs RiderPJ, which loads data into orderRiderData, with upRiderPJ, which reports a submitted
 * rating through upRiderSuccessData.
 */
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
import com.chad.library.adapter.base.entity.node.BaseNode
import com.lorlara.freshstore.user.api.OrderApi
import com.lorlara.freshstore.user.entity.ListStatusParams
import com.lorlara.freshstore.user.entity.login.DeliveryEntity
import com.lorlara.freshstore.user.entity.order.EvaluateProduct
import com.lorlara.freshstore.user.entity.order.LookPingJiaBean
import com.lorlara.freshstore.user.entity.order.OrderGoPay
import com.lorlara.freshstore.user.entity.order.OrderList
import com.lorlara.freshstore.user.entity.order.PingjiaData
import com.lorlara.library.network.HttpClient
import kotlinx.coroutines.Dispatchers

/**
 *
描述：订单支付逻辑封装
 */
class OrderViewModel : BaseViewModel() {

    /**
     * Built on first access through HttpClient.create. Internal visibility lets code in the same
     * module, such as the fetch objects given this view model, reach it.
     */
    internal val api: OrderApi by lazy { HttpClient.create(OrderApi::class.java) }

    val listStatusLiveData: DisposableLiveData<ListStatusParams> by lazy { DisposableLiveData() }

    fun orderList(type: Int, restart: Boolean = false) {
        viewModelScope.launch {
            // A new OrderListFetch is built for each call, so it carries only type and restart,
            // and its paging state lives in page.
            OrderListFetch(this@OrderViewModel, restart, type).load()
        }
    }

    /**
     * A single page counter serves both orderList and orderCommentList. orderCommentList sets it
     * back to 1 on restart itself, while orderList only forwards restart to OrderListFetch.
     */
    internal var page = 1
    val orderListLiveData: MutableLiveData<MutableList<OrderList>> by lazy { MutableLiveData() }
    val buyAgainLiveData: DisposableLiveData<Boolean> by lazy { DisposableLiveData() }
    fun buyAgain(orderId: String) {
        viewModelScope.launch {
            fetchEmptyData {
                // The let block runs only when fetchEmptyData returns non-null. Setting value
                // directly works here because viewModelScope's default dispatcher is the main
                // thread.
                api.orderBuyAgain(orderId)
            }?.let {
                buyAgainLiveData.value = true
            }
        }
    }

    fun orderDelivery(orderId: String) {
        viewModelScope.launch {
            orderDeliveryBody(orderId)
        }
    }


    fun orderGoPay(orderId: String) {
        viewModelScope.launch {
            // Like orderList, this gives the fetch object this view model so it can use api and
            // publish results.
            OrderGoPayFetch(this@OrderViewModel, orderId).load()
        }
    }

    val orderGoPayLiveData: DisposableLiveData<OrderGoPay> by lazy { DisposableLiveData() }
    fun orderDetail(orderId: String, statusChange: Boolean, fetchDetail: Boolean) {
        // This runs on Dispatchers.IO, not the main-thread default of viewModelScope. Any LiveData
        // update made from OrderDetailFetch has to use postValue, because setting value off the
        // main thread throws.
        viewModelScope.launch(Dispatchers.IO) {
            OrderDetailFetch(this@OrderViewModel, orderId, statusChange, fetchDetail).load()
        }
    }

    val orderDetailLiveData: MutableLiveData<MutableList<BaseNode>> by lazy { MutableLiveData() }
    val evaluateProductLiveData: MutableLiveData<List<EvaluateProduct>> by lazy { MutableLiveData() }
    val evaluatedProducedtLiveData: MutableLiveData<LookPingJiaBean> by lazy { MutableLiveData() }
    val evaluateSuccessLiveData: DisposableLiveData<String> by lazy { DisposableLiveData() }
    fun orderDelete(orderId: String) {
        viewModelScope.launch {
            orderDeleteBody(orderId)
        }
    }

    fun orderPay(activity: Activity, orderId: String, payType: Int) {
        // orderPayBody starts its own coroutine on viewModelScope's default dispatcher, so the
        // fetch and pay branching run there rather than on this IO coroutine.
        viewModelScope.launch(Dispatchers.IO) {
            orderPayBody(orderId, payType, activity)
        }
    }

    fun orderCancel(orderId: String, reason: String) {
        viewModelScope.launch(Dispatchers.IO) {
            orderCancelTask(orderId, reason)
        }
    }

    fun evaluateProduct(orderId: String, goodsId: String? = null) {
        viewModelScope.launch {
            evaluateProductTask(orderId, goodsId)
        }
    }

    fun evaluatedProducted(orderId: String, goodsId: String) {
        viewModelScope.launch {
            evaluatedProductedTask(orderId, goodsId)
        }
    }

    /**
     * The loaded rider data is posted to orderRiderData only when fetchData returns non-null; a
     * null result leaves the previous value in place.
     */
    fun RiderPJ(orderId: String) {
        viewModelScope.launch {
            fetchData {
                api.orderRiderPJ(orderId)
            }?.let {
                orderRiderData.postValue(it)
            }
        }
    }

    fun orderCommit(list: List<EvaluateProduct>) {
        viewModelScope.launch(Dispatchers.IO) {
            orderCommitBody(list)
        }
    }

    val commentListLiveData: MutableLiveData<MutableList<PingjiaData>> by lazy { MutableLiveData() }
    fun orderCommentList(restart: Boolean = false, type: Int) {
        // When restart is false, the counter keeps the value left by the previous list call.
        if (restart) {
            // The reset happens synchronously, before the coroutine is launched, so
            // orderCommentListTask always starts from page 1 after a restart.
            page = 1
        }
        viewModelScope.launch(Dispatchers.IO) {
            orderCommentListTask(type, restart)
        }
    }

    val orderDeliveryLiveData: MutableLiveData<DeliveryEntity> by lazy { MutableLiveData() }


    /**
     * 支付成功
     */
    val paySuccessLiveData by lazyGet { DisposableLiveData<String>() }

    private fun orderPayBody(orderId: String, payType: Int, activity: Activity) {
        viewModelScope.launch {
            val rechargeBean = fetchData {
                // The last argument is always 0 here.
                api.orderPay(orderId, payType, 0)
            }
            rechargeBean?.run {
                // Unknown pay_type values hit the else branch, which ends the coroutine without
                // posting any message or success event.
                when(this.pay_type){
                    //微信
                    10 -> {
                        // The payment field is turned into its string form and parsed again, so
                        // that text must be JSON matching PaymentParams.
                        val payParams = Gson().fromJson(this.payment.toString(), PaymentParams::class.java)
                        // The non-null assertion throws if UserApp.context has not been set when a
                        // WeChat payment starts.
                        WeChatHelper.getInstance(UserApp.context!!)
                            .payment(payParams, object : OnWeChatPaymentListener{
                                override fun onWeChatPaymentStart() {

                                }

                                // Only success reaches the observers: it posts a message and then
                                // the order id. Start, denied and cancel callbacks do nothing.
                                override fun onWeChatPaymentSuccess() {
                                    messageLiveData.postValue("支付成功！")
                                    paySuccessLiveData.postValue(orderId)
                                }

                                override fun onWeChatPaymentAuthDenied() {

                                }

                                override fun onWeChatPaymentCancel() {

                                }

                                override fun onWeChatPaymentError(errorCode: Int?, errorMessage: String?) {
                                    // An error is only logged, so observers get no message and no
                                    // success event for it.
                                    Log.d("XXXXXXXX", "errorCode:${errorCode}   , errorMessage：${errorMessage}")
                                }
                            })
                    }
                    //支付宝
                    20 -> {
                        //ali_pay
                        (this.payment as? String)?.let {
                            // A null aliPay result produces nothing. Otherwise memo is posted
                            // whether or not the payment succeeded, so a failed payment posts only
                            // memo and a successful one posts the order id and then memo.
                            with(ThirdUtils.aliPay(activity, it)){
                                this?.run {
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
                        // Balance payment has no client-side step: the BalanceChangeEvent goes out
                        // on LiveDataBus first, then the order id is posted as a success.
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
        // Filled by RiderPJ and read before the rider is rated through upRiderPJ.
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
                // The order id is posted only when fetchEmptyData returns non-null. A failed
                // submission posts nothing to upRiderSuccessData.
                upRiderSuccessData.postValue(orderId)
            }
        }
    }
}
