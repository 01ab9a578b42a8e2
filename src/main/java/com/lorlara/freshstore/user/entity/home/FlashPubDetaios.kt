/*
 * Holds the details of one flash-sale product as Gson reads them from JSON. Prices and similar
 * values stay strings, times and counts are ints, and the nested lists hold similar products and
 * batches.
 */
package com.lorlara.freshstore.user.entity.home

import com.google.gson.annotations.SerializedName

/**
 * Only is_collect is a var, so it can change after parsing. The comment field is typed Any, so
 * Gson fills it with whatever JSON shape arrives.
 */
data class FlashPubDetaios(
    val active_goods_id: String,
    val cart_num: Int,
    val comment: Any,
    val content: String,
    val content_url: String,
    val custom_tag: String,
    val discount_text: String,
    val end_time: Int,
    val flash_price: String,
    val goods_id: String,
    val goods_name: String,
    val goods_price: String,
    val goods_sales: Int,
    val image: String,
    val images: List<String>,
    var is_collect: Boolean,
    val is_exchange: String,
    val limit_num: Int,
    val line_price: String,
    val share_url: String,
    val similar: List<HomeDiscountProduct>,
    val start_time: Int,
    val status: Int,
    val stock_num: Int,
    val subtitle: String,
    val goods_weight: String,
    val made_in: String,
    val surplus_num: String,
    @SerializedName("tag_type")
    val tag_type: String,
    @SerializedName("tag_select_1")
    val tag_select_1: String,
    @SerializedName("tag_select_2")
    val tag_select_2: String,
    @SerializedName("batch")
    val batch: List<BatchBean>
)
