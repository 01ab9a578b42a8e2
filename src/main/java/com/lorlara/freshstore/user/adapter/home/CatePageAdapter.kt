/*
 * Supplies one CateChildFragment page per category to a ViewPager2, passing each category's id,
 * name and child list. The page count is list.size.
 */
package com.lorlara.freshstore.user.adapter.home

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.lorlara.freshstore.user.entity.home.CateEntity
import com.lorlara.freshstore.user.ui.home.CateChildFragment

class CatePageAdapter(val list: List<CateEntity>,fragment: Fragment) : FragmentStateAdapter(fragment) {
    override fun getItemCount() = list.size
    override fun createFragment(position: Int): Fragment {
        val entity = list[position]
        return CateChildFragment.newInstance(entity.category_id,entity.category_name,entity.list)
    }
}
