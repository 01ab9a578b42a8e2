package com.lorlara.freshstore.user.vm

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.chad.library.adapter.base.entity.node.BaseNode
import com.lorlara.freshstore.user.api.OrderApi
import com.lorlara.freshstore.user.entity.ListStatusParams
import com.lorlara.freshstore.user.entity.login.DeliveryEntity
import com.lorlara.freshstore.user.entity.order.EvaluateProduct
import com.lorlara.freshstore.user.entity.order.LookPingJiaBean
import com.lorlara.freshstore.user.entity.order.OrderGoPay
import com.lorlara.freshstore.user.entity.order.OrderList
import com.lorlara.freshstore.user.entity.order.PingjiaData
import com.lorlara.freshstore.user.entity.order.RiderPJBean
import com.lorlara.library.base.BaseViewModel
import com.lorlara.library.event.DisposableLiveData
import com.lorlara.library.network.HttpClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OrderViewModel : BaseViewModel() {

    private val api: OrderApi by lazy { HttpClient.create(OrderApi::class.java) }

    val listStatusLiveData: DisposableLiveData<ListStatusParams> by lazy { DisposableLiveData() }

    fun orderList(type: Int, restart: Boolean = false) {
        viewModelScope.launch {
            orderListBody(restart, type)
        }
    }

    /**
     * A single page counter serves both orderList and orderCommentList. orderCommentList sets it
     * back to 1 on restart itself, while orderList only forwards restart to orderListBody.
     */
    private var page = 1
    val orderListLiveData: MutableLiveData<List<OrderList>> by lazy { MutableLiveData() }
    val buyAgainLiveData: DisposableLiveData<Boolean> by lazy { DisposableLiveData() }
    fun buyAgain(orderId: String) {
        viewModelScope.launch {
            fetchEmptyData {
                api.orderBuyAgain(orderId)
            }?.let {
                // This scope runs on the main thread, so setting value directly is allowed here.
                // Only a non-null result from fetchEmptyData sets the flag; a null result leaves
                // buyAgainLiveData untouched.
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
            orderGoPayBody(orderId)
        }
    }

    val orderGoPayLiveData: DisposableLiveData<OrderGoPay> by lazy { DisposableLiveData() }
    val paySuccessLiveData: DisposableLiveData<String> by lazy { DisposableLiveData() }
    fun orderDetail(orderId: String, statusChange: Boolean, fetchDetail: Boolean) {
        // This runs on Dispatchers.IO, not the main-thread default of viewModelScope. Any LiveData
        // update made from orderDetailBody has to use postValue, because setting value off the
        // main thread throws.
        viewModelScope.launch(Dispatchers.IO) {
            orderDetailBody(orderId, statusChange, fetchDetail)
        }
    }

    val orderDetailLiveData: MutableLiveData<List<BaseNode>> by lazy { MutableLiveData() }
    val evaluateProductLiveData: MutableLiveData<List<EvaluateProduct>> by lazy { MutableLiveData() }
    val evaluatedProducedtLiveData: MutableLiveData<LookPingJiaBean> by lazy { MutableLiveData() }
    val evaluateSuccessLiveData: DisposableLiveData<String> by lazy { DisposableLiveData() }
    val upRiderSuccessData: DisposableLiveData<String> by lazy { DisposableLiveData() }
    fun orderDelete(orderId: String) {
        viewModelScope.launch {
            orderDeleteBody(orderId)
        }
    }

    fun orderPay(activity: Activity, orderId: String, payType: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            orderPayBody(orderId, payType, activity)
        }
    }

    fun orderCancel(orderId: String, reason: String) {
        viewModelScope.launch(Dispatchers.IO) {
            orderCancelBody(orderId, reason)
        }
    }

    fun evaluateProduct(orderId: String, goodsId: String? = null) {
        viewModelScope.launch {
            evaluateProductBody(orderId, goodsId)
        }
    }

    fun evaluatedProducted(orderId: String, goodsId: String) {
        viewModelScope.launch {
            evaluatedProductedBody(orderId, goodsId)
        }
    }

    fun RiderPJ(orderId: String) {
        viewModelScope.launch {
            fetchData {
                api.orderRiderPJ(orderId)
            }?.let {
                // postValue can be called from any thread, so it stays valid even if this launch
                // is moved to Dispatchers.IO.
                orderRiderData.postValue(it)
            }
        }
    }

    fun upRiderPJ(orderId: String, score: String, content: String) {
        viewModelScope.launch {
            upRiderPJBody(orderId, score, content)
        }
    }

    fun orderCommit(list: List<EvaluateProduct>) {
        // This runs on the IO dispatcher, like orderPay, orderCancel and orderCommentList.
        viewModelScope.launch(Dispatchers.IO) {
            orderCommitBody(list)
        }
    }

    val commentListLiveData: MutableLiveData<List<PingjiaData>> by lazy { MutableLiveData() }
    fun orderCommentList(restart: Boolean = false, type: Int) {
        if (restart) {
            // The reset happens synchronously, before the coroutine is launched, so
            // orderCommentListBody always starts from page 1 after a restart.
            page = 1
        }
        viewModelScope.launch(Dispatchers.IO) {
            orderCommentListBody(type, restart)
        }
    }

    val orderDeliveryLiveData: MutableLiveData<DeliveryEntity> by lazy { MutableLiveData() }
    val orderRiderData: MutableLiveData<RiderPJBean> by lazy { MutableLiveData() }
}
