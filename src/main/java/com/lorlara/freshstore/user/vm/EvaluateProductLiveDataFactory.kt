/*
 * Supplies a new, empty MutableLiveData for evaluate-product lists each time this function object
 * is invoked.
 */
package com.lorlara.freshstore.user.vm

import androidx.lifecycle.MutableLiveData
import com.lorlara.freshstore.user.entity.order.EvaluateProduct

object EvaluateProductLiveDataFactory: () -> MutableLiveData<List<EvaluateProduct>> {

    override fun invoke(): MutableLiveData<List<EvaluateProduct>> {
        return MutableLiveData()
    }
}
