/*
 * Passes the order id to api.orderDelete; orderDeleteBody calls it through fetchEmptyData.
 */
package com.lorlara.freshstore.user.vm

internal suspend fun OrderViewModel.requestOrderDelete(orderId: String) =
    api.orderDelete(orderId)
