/*
 * Shared, lazily created LiveData holding one ProductDetailEntity for observers.
 */
package com.lorlara.freshstore.user.vm

import androidx.lifecycle.MutableLiveData

import com.lorlara.freshstore.user.entity.home.ProductDetailEntity

val productLiveData by lazy { MutableLiveData<ProductDetailEntity>() }
