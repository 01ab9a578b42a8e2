package com.lorlara.freshstore.user.vm

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Submits a mobile-number change inside the caller's coroutine and, on a non-null result, posts
 * the new number to checkCodeLiveData.
 */
suspend fun MineViewModel.loadChangeMobile(newMobile: String, captcha: String, old_captcha: String) {
    run {
        fetchEmptyData { api.changeMobile(newMobile, captcha, old_captcha) }?.let {
            checkCodeLiveData.postValue(newMobile)
        }
    }
}
