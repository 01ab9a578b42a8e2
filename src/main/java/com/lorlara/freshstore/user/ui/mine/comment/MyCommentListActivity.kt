/*
 * Hosts a two-tab pager of comment lists, with one MyCommentFragment per tab. The title array sets
 * both the page count and the tab labels. Each page position becomes that fragment's type, so tab
 * order and type values must stay aligned.
 */
package com.lorlara.freshstore.user.ui.mine.comment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.lorlara.freshstore.user.base.BaseActivity
import com.lorlara.freshstore.user.databinding.AcMyCommentListBinding

class MyCommentListActivity : BaseActivity<AcMyCommentListBinding>() {

    val list: Array<String> by lazy { arrayOf("待评价", "已评价") }


    override fun createBinding(): AcMyCommentListBinding = AcMyCommentListBinding.inflate(layoutInflater)

    override fun initUI(savedInstanceState: Bundle?) {
        super.initUI(savedInstanceState)
        initViewPage()
    }

    private fun initViewPage() {
        // Keeping as many offscreen pages as there are tabs keeps both fragments alive once they
        // are created.
        binding.viewPager.offscreenPageLimit = list.size
        binding.viewPager.adapter = Adapter(this, list.size)
        // The mediator indexes the title array by page position, so the titles must follow the
        // same order as the pages.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = list[position]
        }.attach()
    }


    /**
     * The page position is passed unchanged as the type, so position 0 loads type 0 and position 1
     * loads type 1.
     */
    private class Adapter(activity: FragmentActivity, private val count: Int) :
        FragmentStateAdapter(activity) {
        /** 创建总数量 **/
        override fun getItemCount(): Int = count

        /** 创建对应的Fragment **/
        override fun createFragment(position: Int): Fragment = MyCommentFragment.newInstance(position)
    }
}
