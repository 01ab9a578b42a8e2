package com.lorlara.freshstore.user.entity.mine

/**
 * 减少佣金--集合
 */
data class Balance(
    //佣金余额(元)
    val money: String? = null,
    //列表
    val config: List<ChangeConfig>? = null
)
