package com.lorlara.freshstore.user.entity.mine

import com.lorlara.library.entity.UploadEntity

/**
 * 个人中心：个人信息
 */
data class MemberCenterEntity(
    val id: String? = null,//id
    var nickname: String? = null,//昵称
    var avatar: String? = null,//头像
    var mobile: String? = null,//手机号
    val money: String? = null,//当前余额
    val coupon_num: String? = null,//可使用优惠券数量
    val is_newcomer: Boolean? = false,//是否是首次消费 false否 true是
    val banner: List<MineBanner> = mutableListOf()//活动banner
) {
    /**
     * Declared in the class body, so equals, hashCode, toString and copy ignore needUpload.
     */
    var needUpload: UploadEntity? = null
}
