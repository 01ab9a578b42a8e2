package com.lorlara.freshstore.user.vm

/**
 * Like addCartBaseCall, but it also sends selectId as the remark (skuId).
 */
internal suspend fun ProductViewModel.addCartSelectCall(
    type: Int,
    goodsId: String?,
    isNewbie: Int,
    selectId: String
) =
    api.addCart(type, goodsId ?: "", skuId = selectId, isNewbie = isNewbie)
