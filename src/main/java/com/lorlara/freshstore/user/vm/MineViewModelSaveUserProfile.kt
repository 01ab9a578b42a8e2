/*
 * Saves the nickname and avatar of the current member info. If a picture is pending, it uploads it
 * first and uses the returned URL as the avatar. It then posts the profile.
 */
package com.lorlara.freshstore.user.vm

import com.lorlara.freshstore.user.R
import com.lorlara.library.extension.context

suspend fun MineViewModel.loadSaveUserProfile(nickName: String) {
    memberInfoLiveData.value?.apply {
        this.needUpload?.also {
            val result = uploadPicture(mutableListOf(it))?.url
            if (result.isNullOrBlank()) {
                messageLiveData.value = context.getString(R.string.upload_failed)
                // If the upload fails, show an error and skip the profile save.
                return@apply
            } else {
                this.avatar = result
            }
        }
        fetchEmptyData {
            // A null avatar is sent as an empty string.
            api.userProfile(avatar ?: "", nickName)
        }?.also {
            messageLiveData.value = context.getString(R.string.save_success)
            userProfileLiveData.postValue(it)
        }
    }
}
