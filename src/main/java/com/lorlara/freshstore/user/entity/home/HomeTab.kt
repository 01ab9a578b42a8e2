/*
 * Describes one home recommendation tab, optionally listing its HomePromotionTab active time
 * slots.
 */
package com.lorlara.freshstore.user.entity.home

data class HomeTab(
    val type: Int? = null,
    val name: String? = null,
    val subtitle: String? = null,
    val is_special: Boolean? = null,
    val image: String? = null,
    val active_time: List<HomePromotionTab>? = null
)
