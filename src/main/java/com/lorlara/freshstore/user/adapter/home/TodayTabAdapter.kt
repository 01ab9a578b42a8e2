/*
 * Feeds a ViewPager2 a fixed set of four pages. The first is an action page and the other three
 * are recommendation pages, each given its own number.
 */
package com.lorlara.freshstore.user.adapter.home

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.lorlara.freshstore.user.ui.home.HomeActionFragment
import com.lorlara.freshstore.user.ui.home.HomeRecommendFragment

class TodayTabAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = 4

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            // Page 0 passes 1. Pages 1 to 3 pass position + 1, so page 1 sends 2 and page 3 sends
            // 4.
            0 -> HomeActionFragment.newInstance(1)
            else -> HomeRecommendFragment.newInstance(true, position + 1)
        }
    }
}
