package com.lorlara.freshstore.user.ui.order

import android.content.Context
import com.lorlara.freshstore.user.base.TabsActivity
import com.lorlara.freshstore.user.databinding.ActivityMineOrderBinding

/**
 * 我的订单: one OrderStatusFragment per tab; the tab index is the list type it loads
 * (0 all, 1 pending payment, 2 to be delivered).
 */
class MineOrderActivity : TabsActivity<ActivityMineOrderBinding>(arrayOf("全部", "待付款", "待收货")) {

    companion object {
        /** Opens the orders on tab [index]; a running instance on top switches to it. */
        fun openTab(context: Context, index: Int) = open(context, MineOrderActivity::class.java, index)
    }

    override fun createBinding() = ActivityMineOrderBinding.inflate(layoutInflater)

    override val tabLayout get() = binding.tabLayout
    override val pager get() = binding.pager

    override fun createFragment(position: Int) = OrderStatusFragment.newInstance(position)
}
