/*
 * Builds a three-page swiper of BalanceListFragment pages with tabs labelled from titles. Unlike
 * the arrival-reminder screen, each tab shows an inflated custom view rather than plain text.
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
import com.lorlara.freshstore.user.databinding.FragmentBalanceDetailBinding
import com.lorlara.freshstore.user.databinding.ItemBalanceTabSelectedBinding

/**
 * 余额明细 (BalanceFragment's toBalanceDetail): one BalanceListFragment per tab; the tab index is
 * the money-log type it loads.
 */
class BalanceDetailFragment : BaseFragment<FragmentBalanceDetailBinding>() {

    /**
     * Order matters: each title's position is the type its page loads, so "全部" is 0, "收入" 1 and
     * "支出" 2.
     */
    private val titles = arrayOf("全部", "收入", "支出")

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentBalanceDetailBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = titles.size

            // The position is passed unchanged here, whereas ArrivalReminderFragment adds one to
            // it.
            override fun createFragment(position: Int): Fragment =
                BalanceListFragment.newInstance(position)
        }
        // Each tab inflates its own ItemBalanceTabSelectedBinding. Only its tvTitle view becomes
        // the tab's custom view, with the title set inside apply before it is returned.
        TabLayoutMediator(binding.tabLayout, binding.pager) { tab, position ->
            tab.customView = ItemBalanceTabSelectedBinding.inflate(layoutInflater).tvTitle.apply {
                text = titles[position]
            }
        }.attach()
    }
}
