/*
 * Feeds a ViewPager2 one TopicChildFragment per topic category, and all pages share the same
 * parent id.
 */
package com.lorlara.freshstore.user.adapter.home

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.lorlara.freshstore.user.entity.home.TopicCate
import com.lorlara.freshstore.user.entity.home.TopicChildFragment

class TopicPageAdapter(private val id: String, private val list: List<TopicCate>, activity: FragmentActivity) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = list.size

    /**
     * The page count follows list.size, and page n receives the shared id together with
     * list[n].id.
     */
    override fun createFragment(position: Int): Fragment = TopicChildFragment.newInstance(id, list[position].id)
}
