/*
 * Loads a message-center summary and three paged message lists (order or asset, activity and
 * delivery) through MessageApi, and publishes them in LiveData for the UI. The paged loaders share
 * one page counter and one list-status stream: restart resets the page to 1, a non-null result
 * replaces or extends its list, reports success and advances the page, and a failed request
 * reports failure for the same page. The message center is a single fetch with no paging.
 */
package com.lorlara.freshstore.user.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lorlara.freshstore.user.api.MessageApi
import com.lorlara.freshstore.user.entity.ListStatusParams
import com.lorlara.freshstore.user.entity.mine.ActivityMessage
import com.lorlara.freshstore.user.entity.mine.DeliveryMessage
import com.lorlara.freshstore.user.entity.mine.MessageCenter
import com.lorlara.freshstore.user.entity.mine.OrderMessage
import com.lorlara.library.base.BaseViewModel
import com.lorlara.library.config.Constant
import com.lorlara.library.event.DisposableLiveData
import com.lorlara.library.network.HttpClient
import kotlinx.coroutines.launch

class MessageViewModel : BaseViewModel() {

    private val api by lazy { HttpClient.create(MessageApi::class.java) }

    /**
     * Shared by orderMessage, activityMessage and deliveryMessage, so switching to another list
     * should start with restart = true, or it asks for the page where the previous list stopped.
     */
    private var page = 1

    /**
     * Each report starts from the current status, or a new ListStatusParams when none exists yet,
     * and posts failure(page) or success(page, count).
     */
    val listStatusLiveData by lazy { DisposableLiveData<ListStatusParams>() }

    val messageCenterLiveData by lazy { MutableLiveData<MessageCenter>() }

    val orderMessageLiveData by lazy { MutableLiveData<MutableList<OrderMessage>>() }

    val deliveryMessageLiveData by lazy { MutableLiveData<MutableList<DeliveryMessage>>() }

    val activityMessageLiveData by lazy { MutableLiveData<MutableList<ActivityMessage>>() }

    fun messageCenter() {
        viewModelScope.launch {
            fetchData(api = {
                api.messageCenter()
            })?.let {
                // Set only when fetchData yields a non-null result, so an empty response leaves
                // the previous summary in place.
                messageCenterLiveData.value = it
            }
        }
    }

    /**
     * @param restart: 是否重新加载, 即下拉刷新
     * @param isOrder: 是否是获取订单消息，否-获取资产消息
     */
    fun orderMessage(restart: Boolean, isOrder: Boolean = true) {
        viewModelScope.launch {
            viewModelScope.launch {
                if (restart) { // 从第一页开始加载
                    page = 1
                }
                val orderMessage = fetchData(api = { // 当前方法网络请求
                    if (isOrder) {
                        // Order and asset messages both go to orderMessageLiveData and share the
                        // page counter.
                        api.orderMessage(page, size = Constant.Config.SIZE)
                    } else {
                        api.assetsMessage(page, size = Constant.Config.SIZE)
                    }
                }, message = {
                    handleThrowable(it)
                    // 只有自己请求失败时，才上报加载失败
                    listStatusLiveData.postValue((listStatusLiveData.value ?: ListStatusParams()).failure(page))
                })
                // Inside run, this is the fetched page, so this.size below is the number of items
                // just received.
                orderMessage?.run {
                    // 更新数据
                    val value = if (restart) {
                        orderMessage
                    } else {
                        // The list already held by the LiveData is appended to in place and then
                        // posted again.
                        orderMessageLiveData.value?.apply {
                            addAll(orderMessage)
                        }
                    }
                    orderMessageLiveData.postValue(value)
                    listStatusLiveData.postValue(
                        (listStatusLiveData.value ?: ListStatusParams()).success(page, this.size)
                    )
                    // Advanced only after a non-null page: with pages 1 and 2 loaded, page is 3,
                    // and if page 3 fails the next call requests page 3 again.
                    ++page
                }
            }
        }
    }

    fun activityMessage(restart: Boolean) {
        viewModelScope.launch {
            viewModelScope.launch {
                if (restart) { // 从第一页开始加载
                    page = 1
                }
                val activityMessage = fetchData(api = { // 当前方法网络请求
                    api.activityMessage(page, size = Constant.Config.SIZE)
                }, message = {
                    handleThrowable(it)
                    // 只有自己请求失败时，才上报加载失败
                    listStatusLiveData.postValue((listStatusLiveData.value ?: ListStatusParams()).failure(page))
                })
                activityMessage?.run {
                    // 更新数据
                    val value = if (restart) {
                        activityMessage
                    } else {
                        // Same pattern as orderMessage: a restart replaces the list, otherwise the
                        // new items are appended to the current list.
                        activityMessageLiveData.value?.apply {
                            addAll(activityMessage)
                        }
                    }
                    activityMessageLiveData.postValue(value)
                    listStatusLiveData.postValue(
                        (listStatusLiveData.value ?: ListStatusParams()).success(page, this.size)
                    )
                    // The next non-restart call asks for the following page.
                    ++page
                }
            }
        }
    }

    /**
     * @param type - 消息类型
     */
    fun deliveryMessage(type: Int, restart: Boolean) {
        viewModelScope.launch {
            viewModelScope.launch {
                if (restart) { // 从第一页开始加载
                    page = 1
                }
                // type is passed to the API unchanged, and every type writes into the same
                // deliveryMessageLiveData list.
                val deliveryMessage = fetchData(api = { // 当前方法网络请求
                    api.deliveryMessage(type, page, size = Constant.Config.SIZE)
                }, message = {
                    handleThrowable(it)
                    // 只有自己请求失败时，才上报加载失败
                    listStatusLiveData.postValue((listStatusLiveData.value ?: ListStatusParams()).failure(page))
                })
                deliveryMessage?.run {
                    // 更新数据
                    val value = if (restart) {
                        deliveryMessage
                    } else {
                        deliveryMessageLiveData.value?.apply {
                            addAll(deliveryMessage)
                        }
                    }
                    deliveryMessageLiveData.postValue(value)
                    listStatusLiveData.postValue(
                        (listStatusLiveData.value ?: ListStatusParams()).success(page, this.size)
                    )
                    // Because the page counter is shared, loading another type needs restart =
                    // true to begin again at page 1.
                    ++page
                }
            }
        }
    }
}
