/*
 * Calls api.addCart with type and isNewbie, turning a null goodsId into an empty string.
 */
package com.lorlara.freshstore.user.vm

internal suspend fun ProductViewModel.addCartBaseCall(
    type: Int,
    goodsId: String?,
    isNewbie: Int
) = api.addCart(type, goodsId ?: "", isNewbie = isNewbie)
