/*
 * Supplies a fresh, empty MutableLiveData for Balance values each time it is invoked.
 */
package com.lorlara.freshstore.user.vm

import androidx.lifecycle.MutableLiveData

import com.lorlara.freshstore.user.entity.mine.Balance

object UserBalanceLiveDataFactory : () -> MutableLiveData<Balance> {

    override fun invoke(): MutableLiveData<Balance> = MutableLiveData()
}
