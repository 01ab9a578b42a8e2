/*
 * Shared, lazily created LiveData holding one FlashPubDetaios value.
 */
package com.lorlara.freshstore.user.vm

import androidx.lifecycle.MutableLiveData

import com.lorlara.freshstore.user.entity.home.FlashPubDetaios

val productFalshLiveData by lazy { MutableLiveData<FlashPubDetaios>() }
