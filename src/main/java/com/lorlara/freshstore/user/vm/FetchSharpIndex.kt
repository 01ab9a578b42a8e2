/*
 * Suspend wrapper over api.sharpIndex, called by sharpIndexBody.
 */
package com.lorlara.freshstore.user.vm

suspend fun HomeViewModel.fetchSharpIndex() = api.sharpIndex()
