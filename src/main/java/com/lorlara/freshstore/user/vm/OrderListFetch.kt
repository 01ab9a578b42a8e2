/*
 * Loads one page of orders of a given type. On refresh it replaces the list; on load more it
 * appends to it. It then reports the paging status and advances the page counter.
 */
package com.lorlara.freshstore.user.vm

import com.lorlara.freshstore.user.entity.ListStatusParams

/**
 * 订单列表数据异步加载操作类
 * @param model 所在的ViewModel
 * @param restart 是否是刷新还是加载更多
 * @param type 订单类型
 */
class OrderListFetch(val model: OrderViewModel, private val restart: Boolean, val type: Int) {
    suspend fun load() {
        if (restart) {
            // The page is reset before the request so that OrderListRequest reads page 1.
            model.page = 1
        }
        val orderList = model.fetchData({ OrderListRequest(this)() }, OrderListFailure(this))
        orderList ?: return
        model.orderListLiveData.postValue(if (restart) {
            orderList
        } else {
            // Load more changes the existing list in place and posts it again; if no list has been
            // posted yet, this posts null.
            model.orderListLiveData.value?.apply {
                addAll(orderList)
            }
        })
        val listStatusParams = model.listStatusLiveData.value ?: ListStatusParams()
        model.listStatusLiveData.postValue(listStatusParams.success(model.page, orderList.size))
        // The page only moves on after a success, so a failed load retries the same page; for
        // example, a refresh loads page 1 and leaves page at 2.
        model.page++
    }
}
