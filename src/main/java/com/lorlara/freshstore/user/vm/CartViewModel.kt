/*
 * Holds the state of the cart, checkout preview, submitted order and address list in lazily
 * created LiveData, filled by coroutines that call the cart API through fetchData or
 * fetchEmptyData, where a non-null result counts as success. Deleting lines, changing quantities
 * and toggling selection first call the API, then reload through cart(), which republishes the
 * items, the select-all flag and the total price, and posts the line count on LiveDataBus.
 * orderPreView fills orderPreviewLiveData. selectCoupon and selectAddress change that same object
 * in place and set it again. orderSubmit reads it, so a preview must have loaded first.
 * orderedPreView publishes to a separate LiveData that none of these methods read.
 */
package com.lorlara.freshstore.user.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lorlara.freshstore.user.api.CartApi
import com.lorlara.freshstore.user.entity.home.Cart
import com.lorlara.freshstore.user.entity.home.CartStatusUIEntity
import com.lorlara.freshstore.user.entity.home.RxHomeCareTotal
import com.lorlara.freshstore.user.entity.mine.AddressEntity
import com.lorlara.freshstore.user.entity.order.OrderCoupon
import com.lorlara.freshstore.user.entity.order.OrderPreview
import com.lorlara.freshstore.user.entity.order.OrderPreviewAddress
import com.lorlara.freshstore.user.entity.order.OrderSubmit
import com.lorlara.library.base.BaseViewModel
import com.lorlara.library.config.Constant
import com.lorlara.library.event.LiveDataBus
import com.lorlara.library.event.ProductCartChangeEvent
import com.lorlara.library.event.noFanWei
import com.lorlara.library.network.HttpClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.math.BigDecimal
import java.math.RoundingMode

class CartViewModel : BaseViewModel() {

    private val api: CartApi by lazy {
        HttpClient.create(CartApi::class.java)
    }

    val cartLiveData: MutableLiveData<List<Cart>> by lazy {
        MutableLiveData<List<Cart>>()
    }

    val cartUILiveData: MutableLiveData<CartStatusUIEntity> by lazy {
        MutableLiveData<CartStatusUIEntity>()
    }

    val orderPreviewLiveData: MutableLiveData<OrderPreview> by lazy {
        MutableLiveData<OrderPreview>()
    }

    val orderedPreviewLiveData:MutableLiveData<OrderPreview> by lazy {
        MutableLiveData<OrderPreview>()
    }

    val submitLiveData: MutableLiveData<OrderSubmit> by lazy {
        MutableLiveData<OrderSubmit>()
    }

    val addressListLiveData: MutableLiveData<List<AddressEntity>> by lazy {
        MutableLiveData<List<AddressEntity>>()
    }

    /**
     * 购物车数据加载
     */
    fun cart() {
        viewModelScope.launch {
            // With no token, the cart is set to null and no request is sent.
            if (Constant.token.isNullOrBlank()) {
                cartLiveData.value = null
                return@launch
            }
            fetchData { api.carts() }?.let {
                // The count posted is the number of cart lines, not the sum of their quantities. A
                // missing list posts "0".
                LiveDataBus.post(RxHomeCareTotal((it.goods_list?.size ?: 0).toString()))
                cartLiveData.value = it.goods_list
                // The existing UI entity is reused, so its fields other than these two keep their
                // values.
                val cartStatus = cartUILiveData.value ?: CartStatusUIEntity()
                // A missing total_num becomes -1, which never equals a list size, and a null list
                // never matches either. For example, total_num 3 with 3 lines gives true.
                cartStatus.allSelected = (it.total_num ?: -1) == it.goods_list?.size
                cartStatus.totalPrice = it.total_price ?: "0.00"
                cartUILiveData.value = cartStatus
            }
        }
    }

    /**
     * 删除商品
     */
    fun deleteCart(position: Int) {
        viewModelScope.launch {
            val carts = cartLiveData.value
            if (!carts.isNullOrEmpty() && carts.size > position) {
                val id = carts[position].goods_id
                // Only a successful delete reloads the cart and broadcasts quantity 0 for the
                // removed goods id.
                if (fetchEmptyData { api.deleteCart(carts[position].cart_id) } != null) {
                    cart()
                    LiveDataBus.post(ProductCartChangeEvent(id, 0))
                }
            }
        }
    }

    /**
     * 清理购物车
     */
    fun clearCart() {
        viewModelScope.launch {
            // The request passes a null cart id. On success, the local list is cleared and events
            // are posted directly, with a null goods id and quantity 0, and a total of "0",
            // without reloading.
            if (fetchEmptyData { api.deleteCart(null) } != null) {
                cartLiveData.value = null
                LiveDataBus.post(ProductCartChangeEvent(null, 0))
                LiveDataBus.post(RxHomeCareTotal("0"))
            }
        }
    }

    /**
     * 修改商品数量
     */
    fun changeNum(position: Int, num: Int) {
        viewModelScope.launch {
            // A missing or empty list ends the call without a request.
            val carts = cartLiveData.value?.takeIf { it.isNotEmpty() } ?: return@launch
            requireNotNull(carts).let {
                val id = it[position].goods_id
                // A missing cart_id or goods_batch_id is sent as an empty string, and tag_type is
                // sent as text.
                if (fetchEmptyData {
                        api.changeCartNum(
                            it[position].cart_id ?: "",
                            it[position].goods_batch_id ?: "",
                            it[position].tag_type.toString(),
                            num
                        )
                    } != null) {
                    // Here the change event is posted before the reload, while deleteCart posts it
                    // after.
                    LiveDataBus.post(ProductCartChangeEvent(id, num))
                    cart()
                }
            }

        }
    }

    /**
     * 修改选择状态
     */
    fun changeCartStatus(position: Int, selected: Boolean) {
        viewModelScope.launch {
            val carts = cartLiveData.value ?: return@launch
            if (carts.size <= position) return@launch
            // A negative position sends a null cart id instead of one line's id. A position past
            // the end already returned above.
            val cartId = if (position < 0) null else carts[position].cart_id
            val state = if (selected) 1 else 0
            fetchEmptyData { api.cartSelectChange(state, cartId) }?.let {
                cart()
            }
        }
    }


    /**
     * 确认打开获取信息
     */
    fun orderPreView(addressId: String?) {
        viewModelScope.launch {
            fetchData { api.orderPreview(addressId) }?.let {
                // has_error marks an address outside every delivery area.
                if (it.has_error == true) LiveDataBus.post(noFanWei())
                // An extra default OrderCoupon is appended to the server's list in place, but only
                // when the list has entries. A null or empty list stays as it is.
                val coupon = it.coupon_list
                if (!coupon.isNullOrEmpty()) {
                    coupon.add(OrderCoupon())
                }
                // The real pay price starts equal to the pay price, and selectCoupon later
                // recomputes it.
                it.order_real_pay_price = it.order_pay_price
                orderPreviewLiveData.value = it
            }
        }
    }

    /**
     * 获取订单预览信息，结果发送到 orderedPreviewLiveData
     */
    fun orderedPreView(addressId: String?){
        // Applies the same handling as orderPreView, but its result is separate from the object
        // that selectCoupon, selectAddress and orderSubmit use.
        viewModelScope.launch {
            fetchData { api.orderPreview(addressId) }?.let {
                // has_error marks an address outside every delivery area.
                if (it.has_error == true) LiveDataBus.post(noFanWei())
                val coupon = it.coupon_list
                if (!coupon.isNullOrEmpty()) {
                    coupon.add(OrderCoupon())
                }
                it.order_real_pay_price = it.order_pay_price
                orderedPreviewLiveData.value = it
            }
        }
    }

    /**
     * 提交订单
     */
    fun orderSubmit(serviceDate: String, service_date: String, note: String?) {
        viewModelScope.launch {
            // Submits the chosen address, sent as an empty string if there is none, and the
            // selected coupon's id from the loaded preview.
            val currentData = orderPreviewLiveData.value ?: return@launch
            fetchData {
                api.orderSubmit(
                    currentData.address?.address_id ?: "",
                    serviceDate,
                    service_date,
                    note,
                    currentData.selectedCoupon?.user_coupon_id
                )
            }?.let {
                submitLiveData.value = it
            }

        }
    }

    /**
     * 选择优惠券
     */
    fun selectCoupon(item: OrderCoupon?) {
        orderPreviewLiveData.value?.let {
            it.selectedCoupon = item
            // Both prices are parsed as decimals. No coupon subtracts 0. For example, a pay price
            // of "25.00" with reduce_price "5" gives "20.00", rounded half-up to two places.
            val pay = BigDecimal(it.order_pay_price)
            val sub = BigDecimal(item?.reduce_price ?: "0")
            it.order_real_pay_price = pay.subtract(sub).setScale(2, RoundingMode.HALF_UP).toPlainString()
            // The object was changed in place, so it is set again to notify observers.
            orderPreviewLiveData.value = it
        }
    }


    fun selectAddress(address: AddressEntity) {
        orderPreviewLiveData.value?.let {
            // Only the id, name, phone and full address are copied into the preview's address.
            it.address = OrderPreviewAddress(address.address_id, address.name, address.phone, address.full_address)
            orderPreviewLiveData.value = it
        }
    }

    fun addressList() {
        // This runs on the IO dispatcher, so the result is delivered with postValue rather than by
        // setting value.
        viewModelScope.launch(Dispatchers.IO) {
            fetchData { api.addressList() }?.let {
                addressListLiveData.postValue(it)
            }
        }
    }


    /**
     * 添加购物车
     */
    fun addCart(goodsId: String?, num: Int, type: Int, isNewbie: Int = 0, selectId: String, selectType: Int) {
        viewModelScope.launch {
            // Values 0, 1 and 2 decide whether selectId goes nowhere, as the remark (skuId) or as
            // the batch (attributerId). Any other value sends no request.
            when (selectType) {
                0 -> {
                    fetchEmptyData { api.addCart(type, goodsId ?: "", isNewbie = isNewbie) }?.let {
                        LiveDataBus.post(ProductCartChangeEvent(goodsId, num))
                    }
                }
                1 -> {
                    fetchEmptyData { api.addCart(type, goodsId ?: "", skuId = selectId, isNewbie = isNewbie) }?.let {
                        LiveDataBus.post(ProductCartChangeEvent(goodsId, num))
                    }
                }
                2 -> {
                    fetchEmptyData { api.addCart(type, goodsId ?: "", attributerId = selectId, isNewbie = isNewbie) }?.let {
                        LiveDataBus.post(ProductCartChangeEvent(goodsId, num))
                    }
                }
            }
        }
    }
}
