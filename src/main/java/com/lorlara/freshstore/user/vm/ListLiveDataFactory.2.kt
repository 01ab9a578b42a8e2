/*
 * Each call creates a new, empty MutableLiveData for a mutable HomeDiscountProduct list.
 */
package com.lorlara.freshstore.user.vm

import androidx.lifecycle.MutableLiveData
import com.lorlara.freshstore.user.entity.home.HomeDiscountProduct

val ListLiveDataFactory: () -> MutableLiveData<MutableList<HomeDiscountProduct>> = {
    MutableLiveData()
}
