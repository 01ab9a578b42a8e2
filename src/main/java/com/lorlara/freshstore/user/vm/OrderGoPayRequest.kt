/*
 * When invoked, calls the model's api orderGoPay with the owning fetch's orderId.
 */
package com.lorlara.freshstore.user.vm

class OrderGoPayRequest(private val fetch: OrderGoPayFetch){

    suspend operator fun invoke() = fetch.model.api.orderGoPay(fetch.orderId)

}
