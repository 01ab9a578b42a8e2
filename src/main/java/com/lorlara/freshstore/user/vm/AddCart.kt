/*
 * Adds a product to the cart with one of three requests chosen by selectType, then posts a
 * ProductCartChangeEvent on LiveDataBus with goodsId and num when the result is non-null.
 */
package com.lorlara.freshstore.user.vm

import com.lorlara.library.event.LiveDataBus
import com.lorlara.library.event.ProductCartChangeEvent

internal suspend fun ProductViewModel.addCartJob(
    selectType: Int,
    type: Int,
    goodsId: String?,
    isNewbie: Int,
    num: Int,
    selectId: String,
) {
    // Type 0 sends no selectId, while 1 and 2 do; any other value makes no request and leaves
    // result null, so no event is posted.
    val result = when (selectType) {
        0 -> fetchEmptyData({ addCartBaseCall(type, goodsId, isNewbie) })
        1 -> fetchEmptyData({ addCartSelectCall(type, goodsId, isNewbie, selectId) })
        2 -> fetchEmptyData({
            // A null goodsId is sent as an empty string here.
            api.addCart(
                type,
                goodsId ?: "",
                attributerId = selectId,
                isNewbie = isNewbie
            )
        })

        else -> null
    }
    if (result != null) {
        LiveDataBus.post(
            ProductCartChangeEvent(
                goodsId = goodsId,
                num = num
            )
        )
    }
}
