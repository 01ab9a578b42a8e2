/*
 * Each invoke creates a new, empty DisposableLiveData to hold the OrderGoPay result for the
 * payment screen.
 */
package com.lorlara.freshstore.user.vm

import com.lorlara.freshstore.user.entity.order.OrderGoPay
import com.lorlara.library.event.DisposableLiveData

internal object OrderGoPayLiveDataInit : () -> DisposableLiveData<OrderGoPay>{

    override fun invoke(): DisposableLiveData<OrderGoPay> = DisposableLiveData()

}
