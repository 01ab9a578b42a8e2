/*
 * Supplies a new MutableLiveData for a mutable comment list, created with no value set.
 */
package com.lorlara.freshstore.user.vm

import androidx.lifecycle.MutableLiveData
import com.lorlara.freshstore.user.entity.home.CommentEntity

internal val commentsLiveDataFactory: () -> MutableLiveData<MutableList<CommentEntity>> = {
    MutableLiveData<MutableList<CommentEntity>>()
}
