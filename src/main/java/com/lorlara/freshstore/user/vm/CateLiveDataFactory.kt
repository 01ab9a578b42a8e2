/*
 * Each call builds a new, empty MutableLiveData holding a category list.
 */
package com.lorlara.freshstore.user.vm

import androidx.lifecycle.MutableLiveData
import com.lorlara.freshstore.user.entity.home.CateEntity

val CateLiveDataFactory = { MutableLiveData<List<CateEntity>>() }
