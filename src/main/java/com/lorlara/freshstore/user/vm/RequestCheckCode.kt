/*
 * Sends the mobile, the string "check" and a captcha to smsCheckCode, posting the captcha on a
 * non-null result.
 */
package com.lorlara.freshstore.user.vm

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

suspend fun MineViewModel.loadCheckCode(mobile: String, captcha: String) {
    fetchEmptyData { api.smsCheckCode(mobile, "check", captcha) }?.let { checkCodeLiveData.postValue(captcha) }
}
