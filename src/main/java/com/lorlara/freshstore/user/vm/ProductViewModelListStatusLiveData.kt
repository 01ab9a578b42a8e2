/*
 * Shared, lazily created event LiveData carrying list loading status.
 */
package com.lorlara.freshstore.user.vm

import com.lorlara.freshstore.user.entity.ListStatusParams
import com.lorlara.library.event.DisposableLiveData

val listStatusLiveData by lazy { DisposableLiveData<ListStatusParams>() }
