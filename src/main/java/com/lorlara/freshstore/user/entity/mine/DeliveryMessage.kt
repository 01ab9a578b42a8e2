package com.lorlara.freshstore.user.entity.mine

/**
 * param stays an unparsed JSON string; content placeholders must be filled from it.
 */
data class DeliveryMessage(
    val id: String? = null,//物流信息记录ID
    val name: String? = null,//物流信息名
    val content: String? = null,//物流内容
    val param: String? = null, //物流参数 格式为json数据 物流内容中的%入库时间% 编译为param中的remark参数 %代收金额% 编译为param中的cod参数
    val create_time: String? = null//创建时间
)
