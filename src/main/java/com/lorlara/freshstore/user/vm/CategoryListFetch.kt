/*
 * Suspending fetch of one product page for the given secondCateId, where the page is read from the
 * view model when invoked and the size comes from fixed config.
 */
package com.lorlara.freshstore.user.vm

import com.lorlara.library.config.Constant

class CategoryListFetch(private val model: HomeViewModel, private val secondCateId: String) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return model.api.productList(
            secondCateId = secondCateId,
            page = model.page,
            size = Constant.Config.SIZE
        )
    }
}
