/*
 * Sends a cookbook collect request and, only on a non-null result, broadcasts a RecipeCollectEvent
 * carrying the same id.
 */
package com.lorlara.freshstore.user.vm

import com.lorlara.library.event.LiveDataBus
import com.lorlara.library.event.RecipeCollectEvent

internal suspend fun ProductViewModel.loadCookbookCollect(id: String) {
    fetchData({
        recipeApi.cookbookCollect(id)
    })?.let {
        LiveDataBus.post(RecipeCollectEvent(id))
    }
}
