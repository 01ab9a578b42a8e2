/*
 * Suspend wrapper passing the query map straight to api.sharpLists.
 */
package com.lorlara.freshstore.user.vm

suspend fun HomeViewModel.fetchSharpLists(map: Map<String, Any?>) = api.sharpLists(map)
