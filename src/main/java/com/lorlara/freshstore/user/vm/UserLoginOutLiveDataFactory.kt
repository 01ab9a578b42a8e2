/*
 * Creates a new DisposableLiveData carrying Any, one instance per invocation, for the logout
 * event.
 */
package com.lorlara.freshstore.user.vm

import com.lorlara.library.event.DisposableLiveData

/**
 * 退出登录
 */
object UserLoginOutLiveDataFactory : () -> DisposableLiveData<Any> {

    override fun invoke(): DisposableLiveData<Any> = DisposableLiveData()
}
