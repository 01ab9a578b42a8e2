/*
 * Each call of this factory builds a new, empty DisposableLiveData for product lists.
 */
package com.lorlara.freshstore.user.vm

import com.lorlara.freshstore.user.entity.home.HomeDiscountProduct
import com.lorlara.library.event.DisposableLiveData

val CartListLiveDataFactory = { DisposableLiveData<List<HomeDiscountProduct>>() }
