/*
 * Holds an id and an index, with index defaulting to -1.
 */
package com.lorlara.freshstore.user.entity.home

data class RxMainTabSelect(
    var id: Int,
    var index: Int = -1
)
