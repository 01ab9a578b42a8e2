package com.lorlara.freshstore.user.vm

import com.lorlara.library.event.LiveDataBus
import com.lorlara.library.event.ProductCartChangeEvent

internal suspend fun ProductViewModel.addCart(
    selectType: Int,
    type: Int,
    goodsId: String?,
    isNewbie: Int,
    num: Int,
    selectId: String?,
) {
    // A selectType outside 0..2 makes no request and posts no event.
    val result = when (selectType) {
        0 -> fetchEmptyData({ addCartForSelectZero() })
        1 -> fetchEmptyData({ addCartForSelectOne() })
        2 -> fetchEmptyData({
            getApi().addCart(
                type,
                goodsId ?: "",
                discountType = selectId,
                isNewbie = isNewbie
            )
        })

        else -> null
    }
    if (result != null) {
        // The event keeps the raw goodsId, possibly null, though the request sent an empty string.
        LiveDataBus.post(
            ProductCartChangeEvent(
                goodsId = goodsId,
                num = num
            )
        )
    }
}
