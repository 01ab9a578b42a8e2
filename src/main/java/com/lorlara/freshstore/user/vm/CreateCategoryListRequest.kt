/*
 * Wraps a suspend product-list query that passes every searchParams filter and sort field, plus
 * the current page and SIZE items per page.
 */
package com.lorlara.freshstore.user.vm

import com.lorlara.library.config.Constant

internal fun ProductViewModel.createCategoryListRequest() = suspend {
    api.productList(
        searchParams.type,
        searchParams.search,
        searchParams.firstCateId,
        searchParams.secondCateId,
        searchParams.thirdCateId,
        searchParams.sort,
        searchParams.sort_asc,
        page,
        Constant.Config.SIZE
    )
}
