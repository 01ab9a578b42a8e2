package com.lorlara.freshstore.user.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lorlara.library.config.Constant
import com.lorlara.library.extension.newTask
import com.lorlara.library.extension.singleTop

/**
 * A screen of [titles] tabs over a pager, one fragment a tab. The EXTRA_INDEX of the starting intent, or of a
 * new one while the screen is on top, picks the tab; without it the tab stays.
 */
abstract class TabsActivity<B : ViewBinding>(private val titles: Array<String>) : BaseActivity<B>() {

    companion object {
        /** Starts [cls] on tab [index]; a running instance on top switches to it. */
        fun open(context: Context, cls: Class<out TabsActivity<*>>, index: Int) {
            val intent = Intent(context, cls).putExtra(Constant.Key.EXTRA_INDEX, index).singleTop()
            if (context !is Activity) intent.newTask()
            context.startActivity(intent)
        }
    }

    protected abstract val tabLayout: TabLayout
    protected abstract val pager: ViewPager2

    protected abstract fun createFragment(position: Int): Fragment

    override fun initUI(savedInstanceState: Bundle?) {
        pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = titles.size

            override fun createFragment(position: Int): Fragment = this@TabsActivity.createFragment(position)
        }
        TabLayoutMediator(tabLayout, pager) { tab, position ->
            tab.text = titles[position]
        }.attach()
        selectTab(intent)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        selectTab(intent)
    }

    private fun selectTab(intent: Intent?) {
        val index = intent?.getIntExtra(Constant.Key.EXTRA_INDEX, -1) ?: -1
        if (index in titles.indices) pager.setCurrentItem(index, false)
    }
}
