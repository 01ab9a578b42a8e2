/*
 * Fetches one order's detail through the model's api, can broadcast the order's status on
 * LiveDataBus, and can rebuild the detail screen as an ordered list of BaseNode sections posted to
 * orderDetailLiveData. The sections come in a fixed order: a status header or pending-pay card,
 * then products, pickup info, the delivery man when known, and the order info. An order with
 * status 10 gets sections only while its surplus_time is above zero. The model's countdown is
 * stopped before each rebuild and restarted only for a pending-pay order with time left.
 */
package com.lorlara.freshstore.user.vm

import com.chad.library.adapter.base.entity.node.BaseNode
import com.lorlara.freshstore.user.entity.order.OrderDeliveryMan
import com.lorlara.freshstore.user.entity.order.OrderDetailInfo
import com.lorlara.freshstore.user.entity.order.OrderPendingPay
import com.lorlara.freshstore.user.entity.order.OrderPickInfo
import com.lorlara.freshstore.user.entity.order.OrderProductInfo
import com.lorlara.freshstore.user.entity.order.OrderStatus
import com.lorlara.library.event.LiveDataBus
import com.lorlara.library.event.OrderStatusChangeEvent

/**
 * statusChange and fetchDetail act independently; with both false, load only makes the request and
 * posts nothing.
 */
class OrderDetailFetch(val model: OrderViewModel, val orderId: String, private val statusChange: Boolean, private val fetchDetail: Boolean) {

    suspend fun load() {
        // A null result from fetchData ends load at once, so no event is posted and the list is
        // left as it was.
        val orderDetail = model.fetchData({ model.api.orderDetail(orderId) })
        orderDetail ?: return
        if (statusChange) {
            // This is posted before the list is built, so listeners get the status even when
            // fetchDetail is false.
            LiveDataBus.post(OrderStatusChangeEvent(orderId, orderDetail.status))
        }
        if (fetchDetail) {
            // Stopping first means a countdown from an earlier load does not keep running
            // alongside the new list; the pending-pay path starts a new one below.
            model.stopCountdown()
            val nodeList = arrayListOf<BaseNode>()
            if (orderDetail.status != 10) {
                if (orderDetail.status == 10) {
                    nodeList.add(
                        OrderPendingPay(orderDetail.surplus_time ?: 0L, orderDetail.order_id, orderDetail.pay_price)
                    )
                    if ((orderDetail.surplus_time ?: 0L) > 0L) {
                        model.countdown(orderDetail.surplus_time ?: 0L)
                    }
                } else {
                    // A null status falls back to 0 in the header section.
                    nodeList.add(
                        OrderStatus(
                            orderDetail.status ?: 0,
                            orderDetail.is_comment,
                            orderDetail.expected_service_time,
                            orderDetail.order_id,
                            orderDetail.pay_price,
                            orderDetail.service_time!!
                        )
                    )
                }
                nodeList.add(
                    OrderProductInfo(
                        orderDetail.total_num, orderDetail.total_price, orderDetail.express_price, orderDetail.coupon_money, orderDetail.goods
                    )
                )
                nodeList.add(
                    OrderPickInfo(
                        orderDetail.service_time, orderDetail.address
                    )
                )
                // The rider section needs a non-blank name, a non-blank phone and a status other
                // than 20; for example, status 30 with both fields filled adds it, while status 20
                // leaves it out.
                if (!orderDetail.rider_name.isNullOrBlank()
                    && !orderDetail.rider_phone.isNullOrBlank()
                    && orderDetail.status != 20
                ) {
                    nodeList.add(
                        OrderDeliveryMan(orderDetail.rider_name, orderDetail.rider_phone)
                    )
                }
                // The order info section is always added last, after the optional rider section.
                nodeList.add(
                    OrderDetailInfo(orderDetail.order_no, orderDetail.create_time, orderDetail.pay_type, orderDetail.pay_time)
                )
            } else {
                // Pending-pay orders are only shown while time remains
                if ((orderDetail.surplus_time ?: 0L) > 0L) {
                    // Only status 10 reaches this branch, so the pending-pay card replaces the
                    // status header here.
                    if (orderDetail.status == 10) {
                        nodeList.add(
                            OrderPendingPay(orderDetail.surplus_time ?: 0L, orderDetail.order_id, orderDetail.pay_price)
                        )
                        if ((orderDetail.surplus_time ?: 0L) > 0L) {
                            // The countdown starts from the same surplus_time shown on the card,
                            // so the two begin in step.
                            model.countdown(orderDetail.surplus_time ?: 0L)
                        }
                    } else {
                        nodeList.add(
                            OrderStatus(
                                orderDetail.status!!,
                                orderDetail.is_comment,
                                orderDetail.expected_service_time,
                                orderDetail.order_id,
                                orderDetail.pay_price,
                                orderDetail.service_time!!
                            )
                        )
                    }
                    // The remaining sections follow in the same order as the non-pending branch.
                    nodeList.add(
                        OrderProductInfo(
                            orderDetail.total_num, orderDetail.total_price, orderDetail.express_price, orderDetail.coupon_money, orderDetail.goods
                        )
                    )
                    nodeList.add(
                        OrderPickInfo(
                            orderDetail.service_time, orderDetail.address
                        )
                    )
                    if (!orderDetail.rider_name.isNullOrBlank()
                        && !orderDetail.rider_phone.isNullOrBlank()
                        && orderDetail.status != 20
                    ) {
                        nodeList.add(
                            OrderDeliveryMan(orderDetail.rider_name, orderDetail.rider_phone)
                        )
                    }
                    nodeList.add(
                        OrderDetailInfo(orderDetail.order_no, orderDetail.create_time, orderDetail.pay_type, orderDetail.pay_time)
                    )
                }
            }
            // postValue lets load run off the main thread. A status-10 order whose surplus_time is
            // 0 or null posts an empty list, which clears the screen.
            model.orderDetailLiveData.postValue(nodeList)
        }
    }

}
