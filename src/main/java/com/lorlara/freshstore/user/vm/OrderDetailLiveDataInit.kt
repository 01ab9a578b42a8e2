/*
 * Each invoke creates a new, empty MutableLiveData to hold the order detail section list.
 */
package com.lorlara.freshstore.user.vm

import androidx.lifecycle.MutableLiveData
import com.chad.library.adapter.base.entity.node.BaseNode

internal object OrderDetailLiveDataInit : () -> MutableLiveData<List<BaseNode>>{

    override fun invoke() = MutableLiveData<List<BaseNode>>()

}
