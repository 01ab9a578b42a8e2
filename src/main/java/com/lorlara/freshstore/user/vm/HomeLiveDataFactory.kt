/*
 * Singleton factory whose each call returns a new, empty MutableLiveData for home page data.
 */
package com.lorlara.freshstore.user.vm

import androidx.lifecycle.MutableLiveData

import com.lorlara.freshstore.user.entity.home.HomeEntity

internal object HomeLiveDataFactory : () -> MutableLiveData<HomeEntity> {
    override fun invoke(): MutableLiveData<HomeEntity> {
        return MutableLiveData()
    }
}
