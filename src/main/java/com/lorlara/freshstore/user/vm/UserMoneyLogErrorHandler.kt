package com.lorlara.freshstore.user.vm

import com.lorlara.freshstore.user.entity.ListStatusParams

class UserMoneyLogErrorHandler(private val model: MineViewModel) : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        model.handleThrowable(it)

        val value1 = model.listStatusLiveData.value
       // Failure is recorded for the current page; with no status, defaults are used.
       model.listStatusLiveData.postValue((value1 ?: ListStatusParams()).failure(model.page))
    }

}
