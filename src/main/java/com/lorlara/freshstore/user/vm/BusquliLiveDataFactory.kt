/*
 * Shares one lazily built InitEntity LiveData across all MineViewModel instances; getBusQua posts
 * into it.
 */
package com.lorlara.freshstore.user.vm

import androidx.lifecycle.MutableLiveData
import com.lorlara.freshstore.user.entity.login.InitEntity

private val busquliHolder by lazy { MutableLiveData<InitEntity>() }

val MineViewModel.busquli: MutableLiveData<InitEntity>
    get() = busquliHolder
