/*
 * Holds one product's detail as read from JSON with Gson, where each annotated property takes the
 * named JSON key and unannotated ones use their own names. Most values, prices and counts
 * included, stay nullable strings, while nested lists carry similar products, comments, custom
 * tags and batches.
 */
package com.lorlara.freshstore.user.entity.home

import com.google.gson.annotations.SerializedName

/**
 * Several properties differ from their keys: line_price fills marketPrice, subtitle fills desc,
 * discount_text fills labels and stock_num fills maxNum. Only custom_tag and batch lack defaults,
 * so direct construction must pass both.
 */
data class ProductDetailEntity(
    @SerializedName("goods_id") val id: String? = null,
    @SerializedName("active_goods_id") val active_goods_id: String? = null,
    @SerializedName("limit_num") val limit_num: String = "0",
    @SerializedName("goods_name") val name: String? = null,
    @SerializedName("goods_price") val price: String? = null,
    @SerializedName("flash_price") val flash_price: String? = null,
    @SerializedName("tag_type") val tag_type: String? = null,
    @SerializedName("tag_select_1") val tag_select_1: String? = null,
    @SerializedName("tag_select_2") val tag_select_2: String? = null,
    @SerializedName("surplus_num") val surplus_num: String? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("start_time") val start_time: String? = null,
    @SerializedName("end_time") val end_time: String? = null,
    @SerializedName("line_price") val marketPrice: String? = null,
    @SerializedName("subtitle") val desc: String? = null,
    @SerializedName("goods_weight") val goods_weight: String? = null,
    @SerializedName("made_in") val made_in: String? = null,
    @SerializedName("discount_text") val labels: String? = null,
    val share_url: String? = null,
    val image: String? = null,
    @SerializedName("is_collect") var collected: Boolean? = false,
    val images: List<String>? = null,
    @SerializedName("similar")
    val products: List<HomeDiscountProduct>? = null,
    @SerializedName("comment") val comments: List<ProductComment>? = null,
    val content: String? = null,
    @SerializedName("content_url") val contentUrl: String? = null,
    @SerializedName("stock_num") val maxNum: Int = 4,
    @SerializedName("is_exchange") val is_exchange: String? = null,
    @SerializedName("custom_tag") val custom_tag: List<CustomTag>,
    @SerializedName("batch") val batch : List<BatchBean>
) {
    // Declared in the body, num is left out of the generated equals, hashCode, toString and copy.
    // Being a var, it can change after parsing while still reading cart_num.
    @SerializedName("cart_num")
    var num = 0
}
