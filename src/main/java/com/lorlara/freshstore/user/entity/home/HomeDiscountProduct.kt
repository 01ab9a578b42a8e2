/*
 * Holds a discounted product from the home feed as parsed by Gson, and because it extends BaseNode
 * it can sit in a node-based list adapter alongside other nodes.
 */
package com.lorlara.freshstore.user.entity.home

import com.chad.library.adapter.base.entity.node.BaseNode
import com.google.gson.annotations.SerializedName

/**
 * num is the only var, so the cart quantity read from cart_num can change in place while every
 * other field stays fixed after parsing.
 */
data class HomeDiscountProduct(
        @SerializedName("goods_id")
        val id: String? = null,
        @SerializedName("goods_price")/** 售价 */
        val price: String? = null,
        @SerializedName("line_price")/** 市场价 */
        val marketPrice: String? = null,
        @SerializedName("goods_name")
        val name: String? = null,
        @SerializedName("image")
        val imgUrl: String? = null,
        @SerializedName("discount_text")
        val discount: String? = null,
        @SerializedName("subtitle")
        val desc: String? = null,
        @SerializedName("cart_num")
        var num: Int = 0,
        @SerializedName("stock_num")/** 最大可卖库存 */
        val maxNum: Int = 0,
        @SerializedName("custom_tag")
        val custom_tag: List<CustomTag>,
        @SerializedName("is_exchange")
        val is_exchange: String,/** 2 积分商品 */
        @SerializedName("tag_type")
        val tag_type: String,/** 1代表有tag标签显示；0代表无标签 */
        @SerializedName("tag_select_1")
        val tag_select_1: String,/** 1+1 */
        @SerializedName("tag_select_2")
        val tag_select_2: String,/** 满2减1 */
        @SerializedName("batch")
        val batch: List<BatchBean>,
        @SerializedName("limit_num")
        val limit_num: Int/** 该商品可积分兑换库存 */
) : BaseNode() {
    /**
     * Returns null children, so this node is a leaf with nothing to expand beneath it.
     */
    override val childNode: MutableList<BaseNode>? = null
}
