/*
 * Enumerates share destinations, each carrying its integer code in type.
 */
package com.lorlara.freshstore.user.utils.wechathelper.enums

enum class Scene(val type: Int) {
    Session(0),                // 分享到聊天界面
    Timeline(1),               // 分享到朋友圈
    Favorite(2),             // 分享到收藏
    SpecifiedContact(3)      // 指定联系人
}
