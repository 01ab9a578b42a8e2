/*
 * Loads the topic for the given id and stores any non-null result in the model.
 */
package com.lorlara.freshstore.user.vm

internal class TopicHomeLoader(private val model: HomeViewModel, private val id: String) {
    suspend fun load() {
        model.fetchData({
            model.api.topicHome(id)
        })?.let {
            // Assigning value directly must happen on the main thread, unlike the postValue calls
            // in the other loaders.
            model.topicHomeLiveData.value = it
        }
    }
}
