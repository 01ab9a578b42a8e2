package com.lorlara.freshstore.user.vm

import com.lorlara.freshstore.user.entity.ListStatusParams
import com.lorlara.library.event.DisposableLiveData

/**
 * Each invoke builds a separate DisposableLiveData, so list states stay independent.
 */
object ListStatusLiveDataFactory: () -> DisposableLiveData<ListStatusParams>{
    override fun invoke(): DisposableLiveData<ListStatusParams> {
        return  DisposableLiveData()
    }
}
