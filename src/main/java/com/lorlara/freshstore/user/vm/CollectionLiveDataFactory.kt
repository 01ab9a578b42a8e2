/*
 * Supplies a new, empty DisposableLiveData of String on each call.
 */
package com.lorlara.freshstore.user.vm

import com.lorlara.library.event.DisposableLiveData

internal val collectionLiveDataFactory: () -> DisposableLiveData<String> = {
    DisposableLiveData<String>()
}
