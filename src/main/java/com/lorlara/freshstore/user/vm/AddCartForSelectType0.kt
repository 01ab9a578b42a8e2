/*
 * Adds to cart by spu id only; a null spuId becomes empty.
 */
package com.lorlara.freshstore.user.vm

suspend fun HomeViewModel.addCartForSelectType0(
    type: Int,
    spuId: String?
) = api.addCart(type, spuId ?: "")
