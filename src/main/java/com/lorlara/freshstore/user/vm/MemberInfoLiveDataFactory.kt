/*
 * Keeps member-centre data in one top-level LiveData, so every MineViewModel instance reads and
 * writes the same object.
 */
package com.lorlara.freshstore.user.vm

import androidx.lifecycle.MutableLiveData
import com.lorlara.freshstore.user.entity.mine.MemberCenterEntity

private val memberInfoLiveDataHolder by lazy { MutableLiveData<MemberCenterEntity>() }

val MineViewModel.memberInfoLiveData: MutableLiveData<MemberCenterEntity>
    get() = memberInfoLiveDataHolder
