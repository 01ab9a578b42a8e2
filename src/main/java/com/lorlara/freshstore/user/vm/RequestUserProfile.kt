package com.lorlara.freshstore.user.vm

import androidx.lifecycle.viewModelScope
import com.lorlara.freshstore.user.entity.mine.MemberCenterEntity
import kotlinx.coroutines.launch

/**
 * Nothing is posted afterwards, and only the avatar is read from entity.
 */
fun MineViewModel.saveUserProfile(entity: MemberCenterEntity, nickName: String) {
    viewModelScope.launch {
        entity.run {
            // a missing avatar is sent as an empty string
            fetchEmptyData { api.userProfile(avatar ?: "", nickName) }
        }
    }
}
