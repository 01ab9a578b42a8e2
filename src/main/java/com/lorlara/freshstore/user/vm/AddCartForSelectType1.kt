/*
 * Adds to cart, passing selectId through the skuId argument; null spuId becomes empty.
 */
package com.lorlara.freshstore.user.vm

suspend fun HomeViewModel.addCartForSelectType1(
    type: Int,
    spuId: String?,
    skuId: String?
) = api.addCart(type, spuId ?: "", skuId = skuId)
