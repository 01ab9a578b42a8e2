/*
 * Gives MineViewModel one shared string DisposableLiveData, which receives captchas from
 * loadCheckCode and new numbers from loadChangeMobile.
 */
package com.lorlara.freshstore.user.vm

import com.lorlara.library.event.DisposableLiveData

private val checkCodeLiveDataHolder by lazy { DisposableLiveData<String>() }

val MineViewModel.checkCodeLiveData: DisposableLiveData<String>
    get() = checkCodeLiveDataHolder
