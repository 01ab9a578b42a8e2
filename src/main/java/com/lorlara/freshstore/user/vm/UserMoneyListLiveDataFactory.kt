/*
 * Creates a new, empty MutableLiveData for a list of MoneyLogEntity each time it is invoked.
 */
package com.lorlara.freshstore.user.vm

import androidx.lifecycle.MutableLiveData

import com.lorlara.freshstore.user.entity.mine.MoneyLogEntity

object UserMoneyListLiveDataFactory : () -> MutableLiveData<List<MoneyLogEntity>> {

    override fun invoke(): MutableLiveData<List<MoneyLogEntity>> = MutableLiveData()
}
