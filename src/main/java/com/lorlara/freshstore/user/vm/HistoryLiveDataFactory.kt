/*
 * Each call returns a new, empty MutableLiveData holding a set of strings.
 */
package com.lorlara.freshstore.user.vm

import androidx.lifecycle.MutableLiveData

val HistoryLiveDataFactory: () -> MutableLiveData<Set<String>> = {
    MutableLiveData()
}
