/*
 * Supplies a new, empty DisposableLiveData of String each time this function object is invoked.
 */
package com.lorlara.freshstore.user.vm

import com.lorlara.library.event.DisposableLiveData

object EvaluateSuccessLiveDataFactory: () -> DisposableLiveData<String>{
    override fun invoke(): DisposableLiveData<String> {
        return DisposableLiveData()
    }
}
