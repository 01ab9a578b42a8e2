/*
 * Each call builds a new, empty MutableLiveData holding the cart total.
 */
package com.lorlara.freshstore.user.vm

import androidx.lifecycle.MutableLiveData
import com.lorlara.freshstore.user.entity.mine.CartTotalEntity

val CartTotalLiveDataFactory = { MutableLiveData<CartTotalEntity>() }
