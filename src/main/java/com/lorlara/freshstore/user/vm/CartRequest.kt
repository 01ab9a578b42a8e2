/*
 * Fetches carts through this view model's second API client, suspending the caller.
 */
package com.lorlara.freshstore.user.vm

internal suspend fun HomeViewModel.requestCarts() =
    api1.carts()
