/*
 * Wraps one mutable Int field, positiong, as a data holder.
 */
package com.lorlara.freshstore.user.entity.home

data class RxOrderAgaist(
    var positiong: Int
)
