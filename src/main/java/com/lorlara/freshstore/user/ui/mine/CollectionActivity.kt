package com.lorlara.freshstore.user.ui.mine

import android.content.Context
import com.lorlara.freshstore.user.base.TabsActivity
import com.lorlara.freshstore.user.databinding.ActivityCollectionBinding

/**
 * 我的收藏: tab 0 the collected recipes (the recipe page's favourites open it), tab 1 the
 * collected products.
 */
class CollectionActivity : TabsActivity<ActivityCollectionBinding>(arrayOf("菜谱", "商品")) {

    companion object {
        /** Opens the collections on tab [index]; a running instance on top switches to it. */
        fun tabSelect(context: Context, index: Int) = open(context, CollectionActivity::class.java, index)
    }

    override fun createBinding() = ActivityCollectionBinding.inflate(layoutInflater)

    override val tabLayout get() = binding.tabLayout
    override val pager get() = binding.viewPager

    override fun createFragment(position: Int) =
        if (position == 0) CollectionRecipeFragment() else CollectionProductFragment()
}
