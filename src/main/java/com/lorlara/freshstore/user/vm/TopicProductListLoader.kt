/*
 * Fetches the topic's product list, passing the nullable cateId through, and stores any non-null
 * result in the model's list LiveData.
 */
package com.lorlara.freshstore.user.vm

internal class TopicProductListLoader(private val model: HomeViewModel, private val id: String, private val cateId: String?) {
    suspend fun load() {
        model.fetchData({
            model.api.topicProductList(id, cateId, "weigh", "desc")
        })?.let {
            model.listLiveData.value = it
        }
    }
}
