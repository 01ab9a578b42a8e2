package com.lorlara.freshstore.user.utils

object JavaUtils {

    /**
     * The set's values in its own iteration order.
     */
    fun SetToInt(set: Set<Int>): IntArray = set.toIntArray()
}
