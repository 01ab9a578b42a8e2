/*
 * Follows one order from checkout to cancellation. It seeds the server user with an address and a
 * cart line, then previews and submits through CartViewModel. It then loads and cancels the order
 * through OrderViewModel, waiting on each LiveData before reading it.
 */
package com.lorlara.freshstore.user.vm

import android.app.Application
import com.lorlara.freshstore.server.CartLine
import com.lorlara.freshstore.user.entity.order.OrderPendingPay
import com.lorlara.freshstore.user.entity.order.OrderStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OrderFlowTest {

    @Test
    fun submittedOrderIsPendingPayUntilCancelled() {
        val user = TestShop.login()
        val shop = TestShop.server.shop
        val goods = shop.seed.goods.first { it.tag_type == 0 && it.stock > 0 && !it.newbie }
        // Removing any earlier t1 address first keeps repeated runs from adding duplicates to the
        // shared server user.
        user.addresses.removeIf { it["address_id"] == "t1" }
        user.addresses += mutableMapOf("address_id" to "t1", "name" to "王", "phone" to "13800138000", "full_address" to "测试路1号", "is_default" to 1)
        // The cart line is added on the server side directly, with an id taken from the shop's
        // counter.
        user.cart += CartLine(shop.nextId(), goods.id, 1, "", "", false)

        // Checkout as the preview screen does it, without a note or coupon.
        val cart = CartViewModel()
        cart.orderPreView(null)
        TestShop.await { cart.orderPreviewLiveData.value != null }
        // Uses the first offered delivery day and its first time slot.
        val time = cart.orderPreviewLiveData.value!!.service_time[0]
        cart.orderSubmit(time.date, time.list[0].name, null)
        TestShop.await { cart.submitLiveData.value != null }
        val orderId = cart.submitLiveData.value!!.order_id!!

        val order = OrderViewModel()
        // The detail's first item is the card the screen opens with; before cancelling, it must be
        // the pending-pay card with a running countdown.
        order.orderDetail(orderId, false, true)
        TestShop.await { order.orderDetailLiveData.value != null }
        assertTrue(order.orderDetailLiveData.value!![0] is OrderPendingPay)
        assertTrue(order.countdownLiveData.value!! > 0)

        // Cancelling reloads the detail, which then opens with the status card.
        order.orderCancel(orderId, "不想要了")
        TestShop.await { order.orderDetailLiveData.value?.get(0) is OrderStatus }
        assertEquals(50, (order.orderDetailLiveData.value!![0] as OrderStatus).status)
    }
}
