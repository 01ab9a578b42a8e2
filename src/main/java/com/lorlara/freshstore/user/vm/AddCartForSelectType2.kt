/*
 * Adds to cart, passing the value through attributerId instead of skuId; null spuId becomes empty.
 */
package com.lorlara.freshstore.user.vm

suspend fun HomeViewModel.addCartForSelectType2(
    type: Int,
    spuId: String?,
    skuId: String?
) = api.addCart(type, spuId ?: "", attributerId = skuId)
