/*
 * Wraps a suspend call fetching the current page of collections, SIZE items per page.
 */
package com.lorlara.freshstore.user.vm

import com.lorlara.library.config.Constant

internal fun ProductViewModel.collectionListRequest() = suspend {
    api.collectionList(page, Constant.Config.SIZE)
}
