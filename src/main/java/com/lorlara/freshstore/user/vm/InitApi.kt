/*
 * Calls api.init with a fixed 0; shareBody reads its share field.
 */
package com.lorlara.freshstore.user.vm

suspend fun HomeViewModel.initApi() = api.init(0)
