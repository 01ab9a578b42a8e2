/*
 * Sends an add-cart request whose shape is picked by selectType. On a non-null result it
 * broadcasts a ProductCartChangeEvent on LiveDataBus so listeners can update the count shown for
 * that item.
 */
package com.lorlara.freshstore.user.vm

import com.lorlara.library.event.LiveDataBus
import com.lorlara.library.event.ProductCartChangeEvent

suspend fun HomeViewModel.numChangeBody(
    selectType: Int?,
    type: Int,
    goodsId: String?,
    num: Int,
    position: Int,
    orderId: String?,
    selectId: String?,
) {
    // run is inline, so the else branch's return leaves numChangeBody entirely and skips the event
    // post.
    run {
        // selectType decides which addCart argument carries selectId; other values do nothing
        val result = when(selectType) {
            0 -> {
                fetchEmptyData {
                    addCartForSelectType0(type = type, spuId = goodsId)
                }
            }
            1 -> {
                fetchEmptyData {
                    addCartForSelectType1(type = type, spuId = goodsId, skuId = selectId)
                }
            }

            2 -> {
                fetchEmptyData {
                    addCartForSelectType2(type = type, spuId = goodsId, skuId = selectId)
                }
            }

            else -> return
        }
        // A null result from fetchEmptyData posts no event. num, position and orderId only go into
        // the event, never into addCart.
        if (result != null) {
            LiveDataBus.post(event = ProductCartChangeEvent(
                goodsId = goodsId,
                num = num,
                position = position,
                groupId = orderId
            ))
        }
    }
}
