/*
 * Each invocation returns a new MutableLiveData with no value yet, for holding a topic entity.
 */
package com.lorlara.freshstore.user.vm

import androidx.lifecycle.MutableLiveData

import com.lorlara.freshstore.user.entity.home.TopicEntity

internal object TopicHomeLiveDataFactory : () -> MutableLiveData<TopicEntity> {
    override fun invoke(): MutableLiveData<TopicEntity> = MutableLiveData()
}
