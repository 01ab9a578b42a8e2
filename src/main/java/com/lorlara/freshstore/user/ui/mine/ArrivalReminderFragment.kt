/*
 * Builds a two-page swiper of ArrivalReminderListFragment pages and labels its tabs from the same
 * titles array, so the page count and the tab labels always agree.
 */
package com.lorlara.freshstore.user.ui.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.lorlara.freshstore.user.base.BaseFragment
import com.lorlara.freshstore.user.databinding.FragmentArrivalReminderBinding

/**
 * 到货提醒 (MessageFragment's toArrivalMessage): tab 0 the reminded goods (type 1), tab 1 those
 * not yet arrived (type 2), as OrderMessageActivity numbers them.
 */
class ArrivalReminderFragment : BaseFragment<FragmentArrivalReminderBinding>() {

    /**
     * The array's size sets the page count and its order sets each tab's label, so adding a title
     * adds a page.
     */
    private val titles = arrayOf("已提醒", "未到货")

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentArrivalReminderBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = titles.size

            // The list type is the position plus one: position 0 asks for type 1 and position 1
            // for type 2.
            override fun createFragment(position: Int): Fragment =
                ArrivalReminderListFragment.newInstance(position + 1)
        }
        // attach() links tab taps and page swipes both ways, and the label lambda runs once per
        // page.
        TabLayoutMediator(binding.tabLayout, binding.pager) { tab, position ->
            tab.text = titles[position]
        }.attach()
    }
}
