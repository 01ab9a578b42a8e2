/*
 * Top-level LiveData for the promotion product list, created on first access, one instance for
 * every caller.
 */
package com.lorlara.freshstore.user.vm

import androidx.lifecycle.MutableLiveData
import com.lorlara.freshstore.user.entity.home.HomePromotionProduct

val promotionListLiveData by lazy {
    MutableLiveData<List<HomePromotionProduct>>()
}
