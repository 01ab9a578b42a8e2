/*
 * Holds one cart line that Gson fills from JSON, with several properties read from differently
 * named keys. It also gives a multi-item list adapter a view type based on stock.
 */
package com.lorlara.freshstore.user.entity.home

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName

data class Cart(
    val cart_id: String? = null,
    val goods_id: String? = null,
    val goods_name: String? = null,
    @SerializedName("image")
    val goods_cover: String? = null,
    @SerializedName("tag_value")
    val tag_value: String? = null,
    @SerializedName("start_time")
    val start_time: String? = null,
    @SerializedName("goods_batch_id")
    val goods_batch_id: String? = null,
    @SerializedName("tag_type")
    val tag_type: String?,
    @SerializedName("goods_price")
    val price: String? = null,
    //购买数量
    @SerializedName("goods_num")
    var num: Int? = null,
    //库存
    @SerializedName("stock_num")
    val max_buy: Int? = null,
    var selected: Boolean? = false,
    //最大购买数量
    @SerializedName("limit_num")
    val limit_num: Int? = null
) : MultiItemEntity {
    /**
     * True only when stock_num is present and above zero, so a missing stock or a stock of 0 both
     * mark the line invalid.
     */
    val productValid: Boolean
        get() = max_buy != null && max_buy > 0

    /**
     * A valid line gets view type 1 and any other line gets 2.
     */
    override val itemType: Int
        get() = if (productValid) 1 else 2
}
