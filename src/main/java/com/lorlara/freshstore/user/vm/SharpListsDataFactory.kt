/*
 * Each invocation returns a new, empty MutableLiveData that can hold a list of sharp-list
 * entities.
 */
package com.lorlara.freshstore.user.vm

import androidx.lifecycle.MutableLiveData

import com.lorlara.freshstore.user.entity.home.SharpListsEntity

internal object SharpListsDataFactory : () -> MutableLiveData<List<SharpListsEntity>> {
    override fun invoke(): MutableLiveData<List<SharpListsEntity>> = MutableLiveData()
}
