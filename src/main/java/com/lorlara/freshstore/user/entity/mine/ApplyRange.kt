package com.lorlara.freshstore.user.entity.mine

/**
 * 提现范围
 */
data class ApplyRange(
    //提现方式代号
    var value: String? = null,
    //提现方式名称
    var text: String? = null,
    //提现方式参数(text="银行卡提现"时不为空)
    var param: String? = null
)
