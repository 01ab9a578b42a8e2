/*
 * Supplies list-status DisposableLiveData, either fresh from the factory on each call or as one
 * lazily created shared instance.
 */
package com.lorlara.freshstore.user.vm

import com.lorlara.freshstore.user.entity.ListStatusParams
import com.lorlara.library.event.DisposableLiveData

internal object ListStatusLiveDataFactory: () ->DisposableLiveData<ListStatusParams> {

    override fun invoke(): DisposableLiveData<ListStatusParams> {
        return DisposableLiveData()
    }
}

private val listStatusLiveDataHolder by lazy { DisposableLiveData<ListStatusParams>() }

/**
 * All MineViewModel instances read this same holder.
 */
val MineViewModel.listStatusLiveData: DisposableLiveData<ListStatusParams>
    get() = listStatusLiveDataHolder
