package com.lorlara.freshstore.user.utils

/**
 * 描述： 简单点击监听
 */
interface SimpleDataClickListener<T> {

    /**
     * 点击事件
     */
    fun onClick(data: T)

}
