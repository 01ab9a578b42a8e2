/*
 * Carries one mutable Boolean, isRefresh, in a plain holder class.
 */
package com.lorlara.freshstore.user.ui.enent

class isMyRefresh(var isRefresh: Boolean)
