/*
 * Single top-level LiveData created on first access; sharpIndexBody posts results here.
 */
package com.lorlara.freshstore.user.vm

import androidx.lifecycle.MutableLiveData
import com.lorlara.freshstore.user.entity.home.SharpIndexEntity

val sharpIndexData by lazy {
    MutableLiveData<List<SharpIndexEntity>>()
}
