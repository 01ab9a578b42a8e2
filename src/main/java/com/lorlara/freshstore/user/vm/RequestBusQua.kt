/*
 * Requests init data on viewModelScope and posts any non-null result to the shared busquli
 * LiveData.
 */
package com.lorlara.freshstore.user.vm

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun MineViewModel.getBusQua() {
    viewModelScope.launch {
        fetchData { api.init() }?.let {
            busquli.postValue(it)
        }
    }
}
