/*
 * Each invoke creates a new, empty MutableLiveData holding a mutable order list, which
 * OrderListFetch appends to when it loads more pages.
 */
package com.lorlara.freshstore.user.vm

import androidx.lifecycle.MutableLiveData
import com.lorlara.freshstore.user.entity.order.OrderList

internal object OrderListLiveDataInit : () -> MutableLiveData<MutableList<OrderList>>{

    override fun invoke() = MutableLiveData<MutableList<OrderList>>()

}
