/*
 * Creates a new, empty MutableLiveData for a LookPingJiaBean each time this function object is
 * invoked.
 */
package com.lorlara.freshstore.user.vm

import androidx.lifecycle.MutableLiveData
import com.lorlara.freshstore.user.entity.order.LookPingJiaBean

object EvaluatedProducedtLiveDataFactory: () -> MutableLiveData<LookPingJiaBean> {

    override fun invoke(): MutableLiveData<LookPingJiaBean> {
        return MutableLiveData()
    }
}
