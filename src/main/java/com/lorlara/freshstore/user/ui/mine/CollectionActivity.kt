package com.lorlara.freshstore.user.ui.mine

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.lorlara.freshstore.user.base.BaseActivity
import com.lorlara.freshstore.user.databinding.ActivityCollectionBinding
import com.lorlara.library.config.Constant
import com.lorlara.library.extension.newTask
import com.lorlara.library.extension.singleTop

/**
 * 我的收藏: tab 0 the collected recipes (the recipe page's favourites open it), tab 1 the
 * collected products.
 */
class CollectionActivity : BaseActivity<ActivityCollectionBinding>() {

    companion object {
        private val titles = arrayOf("菜谱", "商品")

        /** Opens the collections on tab [index]; a running instance on top switches to it. */
        fun tabSelect(context: Context, index: Int) {
            val intent = Intent(context, CollectionActivity::class.java)
                .putExtra(Constant.Key.EXTRA_INDEX, index).singleTop()
            if (context !is Activity) intent.newTask()
            context.startActivity(intent)
        }
    }

    override fun createBinding() = ActivityCollectionBinding.inflate(layoutInflater)

    override fun initUI(savedInstanceState: Bundle?) {
        binding.viewPager.adapter = Adapter(this)
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = titles[position]
        }.attach()
        selectTab(intent)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        selectTab(intent)
    }

    private fun selectTab(intent: Intent?) {
        val index = intent?.getIntExtra(Constant.Key.EXTRA_INDEX, 0) ?: 0
        if (index in titles.indices) binding.viewPager.setCurrentItem(index, false)
    }

    private class Adapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
        override fun getItemCount(): Int = titles.size

        override fun createFragment(position: Int): Fragment =
            if (position == 0) CollectionRecipeFragment() else CollectionProductFragment()
    }
}
