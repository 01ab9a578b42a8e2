/*
 * Shows a two-tab pager of order-message lists: list supplies the tab titles in order, and the
 * adapter builds each page as an OrderMessageFragment whose type is its position plus one.
 */
package com.lorlara.freshstore.user.ui.mine

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.lorlara.freshstore.user.base.BaseActivity
import com.lorlara.freshstore.user.databinding.ActivityOrderMessageBinding

class OrderMessageActivity : BaseActivity<ActivityOrderMessageBinding>() {

    /**
     * Tab titles in page order; their count also sets the page count and the offscreen limit, so
     * adding a title adds a page.
     */
    val list by lazy { arrayOf("已提醒", "未到货") }

    override fun createBinding(): ActivityOrderMessageBinding {
        return ActivityOrderMessageBinding.inflate(layoutInflater)
    }

    override fun initUI(savedInstanceState: Bundle?) {
        super.initUI(savedInstanceState)
        initViewPage()
    }

    private fun initViewPage() {
        // This equals the page count, so both pages stay alive and keep their loaded lists while
        // the user swipes between them.
        binding.viewPagerOd.offscreenPageLimit = list.size
        binding.viewPagerOd.adapter = Adapter(this, list.size)
        TabLayoutMediator(binding.tabLayoutOd, binding.viewPagerOd) { tab, position ->
            tab.text = list[position]
        }.attach()
    }

    private class Adapter(activity: FragmentActivity, private val count: Int) :
        FragmentStateAdapter(activity) {

        override fun getItemCount(): Int = count

        override fun createFragment(position: Int): Fragment {
            // Positions start at 0 but types start at 1, so the first tab gets type 1 and the
            // second tab gets type 2.
            return OrderMessageFragment.newInstance(position + 1)
        }
    }
}
