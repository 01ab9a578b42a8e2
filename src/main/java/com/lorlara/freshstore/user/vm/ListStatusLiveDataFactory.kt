package com.lorlara.freshstore.user.vm

import com.lorlara.freshstore.user.entity.ListStatusParams
import com.lorlara.library.event.DisposableLiveData

/**
 * Each call returns a new instance; HomeActionListCoroutine uses ListStatusParams() while its
 * value is null.
 */
private object ListStatusLiveDataFactory: () ->DisposableLiveData<ListStatusParams> {

    override fun invoke(): DisposableLiveData<ListStatusParams> {
        return DisposableLiveData()
    }
}
