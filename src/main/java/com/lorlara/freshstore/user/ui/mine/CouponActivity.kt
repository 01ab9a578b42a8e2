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
import com.lorlara.freshstore.user.databinding.ActivityCouponBinding
import com.lorlara.library.extension.newTask
import com.lorlara.library.extension.singleTop

/**
 * 我的优惠券: one CouponFragment per tab; the tab index is the coupon status it loads
 * (0 unused, 1 used, 2 expired, as CouponAdapter shows them).
 */
class CouponActivity : BaseActivity<ActivityCouponBinding>() {

    companion object {
        private val titles = arrayOf("未使用", "已使用", "已过期")

        fun start(context: Context) {
            val intent = Intent(context, CouponActivity::class.java).singleTop()
            if (context !is Activity) intent.newTask()
            context.startActivity(intent)
        }
    }

    override fun createBinding() = ActivityCouponBinding.inflate(layoutInflater)

    override fun initUI(savedInstanceState: Bundle?) {
        binding.pager.adapter = Adapter(this)
        TabLayoutMediator(binding.tabLayout, binding.pager) { tab, position ->
            tab.text = titles[position]
        }.attach()
    }

    private class Adapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
        override fun getItemCount(): Int = titles.size

        override fun createFragment(position: Int): Fragment = CouponFragment.newInstance(position)
    }
}
