/*
 * Creates an empty MutableLiveData to hold a CartTotalEntity.
 */
package com.lorlara.freshstore.user.vm

import androidx.lifecycle.MutableLiveData
import com.lorlara.freshstore.user.entity.mine.CartTotalEntity

internal fun newCartTotalLiveData() = MutableLiveData<CartTotalEntity>()
