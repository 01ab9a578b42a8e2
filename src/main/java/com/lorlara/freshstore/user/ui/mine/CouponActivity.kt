package com.lorlara.freshstore.user.ui.mine

import android.content.Context
import com.lorlara.freshstore.user.base.TabsActivity
import com.lorlara.freshstore.user.databinding.ActivityCouponBinding

/**
 * 我的优惠券: one CouponFragment per tab; the tab index is the coupon status it loads
 * (0 unused, 1 used, 2 expired, as CouponAdapter shows them).
 */
class CouponActivity : TabsActivity<ActivityCouponBinding>(arrayOf("未使用", "已使用", "已过期")) {

    companion object {
        fun start(context: Context) = open(context, CouponActivity::class.java, 0)
    }

    override fun createBinding() = ActivityCouponBinding.inflate(layoutInflater)

    override val tabLayout get() = binding.tabLayout
    override val pager get() = binding.pager

    override fun createFragment(position: Int) = CouponFragment.newInstance(position)
}
