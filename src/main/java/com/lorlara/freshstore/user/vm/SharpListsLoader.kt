/*
 * Fetches sharp lists using the given map and posts any non-null result to the model's LiveData.
 */
package com.lorlara.freshstore.user.vm

internal class SharpListsLoader(private val model: HomeViewModel, private val map: Map<String, Any?>) {
    suspend fun load() {
        model.fetchData({
            model.api.sharpLists(map)
        })?.let(model.sharpListsData::postValue)
    }
}
