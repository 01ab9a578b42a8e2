/*
 * Loads an article help detail by id on viewModelScope and posts only a non-null result to
 * articleHelpDetailLiveData.
 */
package com.lorlara.freshstore.user.vm

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun MineViewModel.articleHelpDetail(id: String) {
    viewModelScope.launch {
        fetchData { api.articleHelpDetail(id) }?.let {
            articleHelpDetailLiveData.postValue(it)
        }
    }
}
