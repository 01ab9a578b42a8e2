package com.lorlara.freshstore.user.vm

import androidx.lifecycle.MutableLiveData
import com.lorlara.freshstore.user.entity.login.DeliveryEntity

// Initializer for OrderViewModel's lazily created delivery LiveData
internal val OrderDeliveryLiveData: (() -> MutableLiveData<DeliveryEntity>) = { MutableLiveData() }
