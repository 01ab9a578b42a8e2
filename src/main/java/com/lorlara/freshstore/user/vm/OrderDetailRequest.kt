/*
 * Passes the order id straight to api.orderDetail and returns its result.
 */
package com.lorlara.freshstore.user.vm

internal suspend fun OrderViewModel.requestOrderDetail(orderId: String) =
    api.orderDetail(orderId)
