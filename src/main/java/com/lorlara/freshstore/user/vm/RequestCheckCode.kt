package com.lorlara.freshstore.user.vm

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * On success this posts the captcha itself, sharing checkCodeLiveData with changeMobile.
 */
fun MineViewModel.checkCode(mobile: String, captcha: String) {
    viewModelScope.launch { fetchEmptyData { api.smsCheckCode(mobile, "check", captcha) }?.let { checkCodeLiveData.postValue(captcha) } }
}
