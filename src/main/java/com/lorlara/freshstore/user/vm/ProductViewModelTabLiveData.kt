package com.lorlara.freshstore.user.vm

import androidx.lifecycle.MutableLiveData

import com.lorlara.freshstore.user.entity.home.SortTab

// 栏目
val tabLiveData by lazy { MutableLiveData<List<SortTab>>() }
