/*
 * Renders a node list through two providers: a full-span header, and a product provider that holds
 * the numChange callback. getItemType maps HomeDiscountProduct to type 1, and maps MineEntity,
 * like any unrecognised node, to type 0.
 */
package com.lorlara.freshstore.user.adapter.home

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.lorlara.freshstore.user.entity.home.HomeDiscountProduct
import com.lorlara.freshstore.user.entity.recipe.MineEntity

class CookbookListAdapter(numChange: (String, Int) -> Unit) :
    BaseNodeAdapter() {

    init {
        addFullSpanNodeProvider(CookbookHeaderProvider())
        addNodeProvider(CookBookProductProvider(numChange))
    }

    override fun getItemType(data: List<BaseNode>, position: Int): Int = when(data[position]) {
        is MineEntity -> 0
        is HomeDiscountProduct -> 1
        else -> 0
    }

}
