/*
 * Singleton factory whose each call returns a new, empty MutableLiveData holding a mutable list of
 * discount products.
 */
package com.lorlara.freshstore.user.vm

import androidx.lifecycle.MutableLiveData

import com.lorlara.freshstore.user.entity.home.HomeDiscountProduct

internal object ListLiveDataFactory: () -> MutableLiveData<MutableList<HomeDiscountProduct>> {
    override fun invoke(): MutableLiveData<MutableList<HomeDiscountProduct>> {
        return MutableLiveData()
    }
}
