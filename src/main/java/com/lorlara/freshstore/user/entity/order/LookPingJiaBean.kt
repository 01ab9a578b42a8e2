/*
 * Pairs a Comment object with a Goods record in one value.
 */
package com.lorlara.freshstore.user.entity.order

data class LookPingJiaBean(
    val comment: Comment,
    val goods: Goods
)
