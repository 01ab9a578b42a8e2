/*
 * Error callback that reports the throwable, then posts a failure list status for model.page.
 */
package com.lorlara.freshstore.user.vm

import com.lorlara.freshstore.user.entity.ListStatusParams

class UserMoneyLogErrorHandler(private val model: MineViewModel) : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        model.handleThrowable(it)

       // Starts from a default ListStatusParams when no status has been set yet.
       model.listStatusLiveData.postValue((model.listStatusLiveData.value ?: ListStatusParams()).failure(model.page))
    }

}
