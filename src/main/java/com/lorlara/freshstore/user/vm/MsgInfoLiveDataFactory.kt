/*
 * Exposes a single shared MineMSGBean LiveData through MineViewModel; the lazy holder is built
 * once on first access.
 */
package com.lorlara.freshstore.user.vm

import androidx.lifecycle.MutableLiveData
import com.lorlara.freshstore.user.entity.mine.MineMSGBean

private val msgInfoLiveDataHolder by lazy { MutableLiveData<MineMSGBean>() }

val MineViewModel.msgInfoLiveData: MutableLiveData<MineMSGBean>
    get() = msgInfoLiveDataHolder
