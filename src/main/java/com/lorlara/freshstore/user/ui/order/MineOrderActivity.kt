package com.lorlara.freshstore.user.ui.order

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.lorlara.freshstore.user.base.BaseActivity
import com.lorlara.freshstore.user.databinding.ActivityMineOrderBinding
import com.lorlara.library.config.Constant
import com.lorlara.library.extension.newTask
import com.lorlara.library.extension.singleTop

/**
 * 我的订单: one OrderStatusFragment per tab; the tab index is the list type it loads
 * (0 all, 1 pending payment, 2 to be delivered).
 */
class MineOrderActivity : BaseActivity<ActivityMineOrderBinding>() {

    companion object {
        private val titles = arrayOf("全部", "待付款", "待收货")

        /** Opens the orders on tab [index]; a running instance on top switches to it. */
        fun openTab(context: Context, index: Int) {
            val intent = Intent(context, MineOrderActivity::class.java)
                .putExtra(Constant.Key.EXTRA_INDEX, index).singleTop()
            if (context !is Activity) intent.newTask()
            context.startActivity(intent)
        }
    }

    override fun createBinding() = ActivityMineOrderBinding.inflate(layoutInflater)

    override fun initUI(savedInstanceState: Bundle?) {
        binding.pager.adapter = Adapter(this)
        TabLayoutMediator(binding.tabLayout, binding.pager) { tab, position ->
            tab.text = titles[position]
        }.attach()
        selectTab(intent)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        selectTab(intent)
    }

    private fun selectTab(intent: Intent?) {
        val index = intent?.getIntExtra(Constant.Key.EXTRA_INDEX, 0) ?: 0
        if (index in titles.indices) binding.pager.setCurrentItem(index, false)
    }

    private class Adapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
        override fun getItemCount(): Int = titles.size

        override fun createFragment(position: Int): Fragment = OrderStatusFragment.newInstance(position)
    }
}
