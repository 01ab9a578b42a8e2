/*
 * Supplies a fresh, empty MutableLiveData for a lazily created banner list.
 */
package com.lorlara.freshstore.user.vm

import androidx.lifecycle.MutableLiveData
import com.lorlara.freshstore.user.entity.home.HomeBanner

internal val bannerLiveDataInitializer: () -> MutableLiveData<List<HomeBanner>> = {
    MutableLiveData()
}
