/*
 * Models one goods batch as an entry in a multi-type list, where itemType picks the row layout and
 * isSelect starts false.
 */
package com.lorlara.freshstore.user.entity.home

import com.chad.library.adapter.base.entity.MultiItemEntity

data class BatchBean constructor(
    var tag_select: String, //标签
    val goods_batch_id: String, //批次ID
    val price:  String, //价格
    val start_time: String, //上架时间
    var isSelect:Boolean = false,
    override var itemType: Int,
    val stock_num: Int //库存
): MultiItemEntity
