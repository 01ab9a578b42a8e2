/*
 * Singleton factory whose each call returns a new, empty DisposableLiveData for store information.
 */
package com.lorlara.freshstore.user.vm

import com.lorlara.freshstore.user.entity.home.storeInfo
import com.lorlara.library.event.DisposableLiveData

internal object GetStoreidLiveDataFactory : () -> DisposableLiveData<storeInfo>{
    override fun invoke(): DisposableLiveData<storeInfo> {
        return DisposableLiveData()
    }
}
