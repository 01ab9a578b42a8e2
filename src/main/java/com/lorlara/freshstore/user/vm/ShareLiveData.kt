/*
 * Single top-level LiveData, created on first access, that shareBody posts to.
 */
package com.lorlara.freshstore.user.vm

import androidx.lifecycle.MutableLiveData
import com.lorlara.freshstore.user.entity.login.ShareEntity

val shareLiveData by lazy {
    MutableLiveData<ShareEntity>()
}
