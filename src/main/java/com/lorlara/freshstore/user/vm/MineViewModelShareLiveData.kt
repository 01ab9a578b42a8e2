/*
 * One top-level lazy LiveData, shared by every MineViewModel receiver.
 */
package com.lorlara.freshstore.user.vm

import androidx.lifecycle.MutableLiveData
import com.lorlara.freshstore.user.entity.login.ShareEntity

val MineViewModel.shareLiveData: MutableLiveData<ShareEntity> by lazy {
    MutableLiveData()
}
