/*
 * Nullable id and name, both defaulting to null, so SortTab() needs no arguments.
 */
package com.lorlara.freshstore.user.entity.home

data class SortTab(
    val id: String? = null,
    val name: String? = null
)
