package com.lorlara.freshstore.user.vm

import androidx.lifecycle.MutableLiveData

import com.lorlara.freshstore.user.entity.order.UserInvite

object UserInviteLiveDataFactory : () -> MutableLiveData<UserInvite> {

    /**
     * Each call returns a new, empty LiveData that is not shared.
     */
    override fun invoke(): MutableLiveData<UserInvite> = MutableLiveData()
}
