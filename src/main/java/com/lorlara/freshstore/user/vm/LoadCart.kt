package com.lorlara.freshstore.user.vm

import com.lorlara.freshstore.user.entity.home.RxHomeCareTotal
import com.lorlara.library.config.Constant
import com.lorlara.library.event.LiveDataBus

/**
 * Loads the cart and posts the number of goods in it; skipped when not logged in.
 */
suspend fun HomeViewModel.loadCart() {
    // Without a token the cart is never requested and no count is posted.
    if (Constant.token.isNullOrBlank()) {
        return
    }
    fetchData({ requestCarts() })?.apply {
        // The count is posted as text, so 3 goods posts "3"; goods_list must be non-null.
        LiveDataBus.post(RxHomeCareTotal(goods_list!!.size.toString()))
    }
}
