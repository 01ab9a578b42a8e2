/*
 * Supplies one CateChildV2Fragment page per child category to a ViewPager2. Each page gets the
 * category id, its own position, the whole entity serialized to JSON with Gson, and the total page
 * count.
 */
package com.lorlara.freshstore.user.adapter.home

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.gson.Gson
import com.lorlara.freshstore.user.entity.home.CateChildEntity
import com.lorlara.freshstore.user.ui.home.CateChildV2Fragment

class CatePageV2Adapter(val list: List<CateChildEntity>,fragment: Fragment) : FragmentStateAdapter(fragment) {
    override fun getItemCount() = list.size
    override fun createFragment(position: Int): Fragment {
        val entity = list[position]
        val gson = Gson()
        return CateChildV2Fragment.newInstance(entity.category_id,position,gson.toJson(entity),list.size)
    }
}
