/*
 * Supplies a fresh, empty DisposableLiveData each time this no-argument function object is
 * invoked.
 */
package com.lorlara.freshstore.user.vm

import com.lorlara.library.event.DisposableLiveData

internal object MineViewModelUserProfileLiveDataFactory : () -> DisposableLiveData<Any> {
    override fun invoke(): DisposableLiveData<Any> {
        return DisposableLiveData()
    }
}
