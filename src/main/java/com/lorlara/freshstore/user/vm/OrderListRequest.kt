/*
 * Requests the orders of the fetch's type for the model's current page, using Constant.Config.SIZE
 * as the page size.
 */
package com.lorlara.freshstore.user.vm

import com.lorlara.library.config.Constant

class OrderListRequest(private val fetch: OrderListFetch) {

    suspend operator fun invoke() = fetch.model.api.orderList(fetch.type, fetch.model.page, Constant.Config.SIZE)
}
