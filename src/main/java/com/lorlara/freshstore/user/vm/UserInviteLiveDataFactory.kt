/*
 * Each invocation returns a new, empty MutableLiveData for user invite data.
 */
package com.lorlara.freshstore.user.vm

import androidx.lifecycle.MutableLiveData

import com.lorlara.freshstore.user.entity.order.UserInvite

internal object UserInviteLiveDataFactory : () -> MutableLiveData<UserInvite> {
    override fun invoke(): MutableLiveData<UserInvite> = MutableLiveData()
}
