/*
 * Each call creates a new, empty MutableLiveData for a list of HotSearchKey.
 */
package com.lorlara.freshstore.user.vm

import androidx.lifecycle.MutableLiveData
import com.lorlara.freshstore.user.entity.login.HotSearchKey

val HotKeyLiveDataFactory: () -> MutableLiveData<List<HotSearchKey>> = {
    MutableLiveData()
}
