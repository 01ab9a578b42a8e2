/*
 * Carries a single mutable total, kept as a string.
 */
package com.lorlara.freshstore.user.entity.home

data class RxHomeCareTotal(
    var total: String
)
