/*
 * Loads the flash-sale time slots and shows one tab and one page per slot. initData calls
 * HomeViewModel.sharpIndex, and each sharpIndexData result rebuilds the pager adapter and
 * reattaches the tabs through createTab. Each page is a HomePromotionChildFragment given the slot
 * id and the slot serialised to JSON. Swiping is disabled, so pages change only by tapping tabs.
 */
package com.lorlara.freshstore.user.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.lorlara.freshstore.user.R
import com.lorlara.freshstore.user.databinding.FragmentHomePromotionBinding
import com.lorlara.freshstore.user.entity.home.HomePromotionTab
import com.lorlara.freshstore.user.entity.home.SharpIndexEntity
import com.lorlara.freshstore.user.vm.HomeViewModel
import com.lorlara.freshstore.user.base.ViewModelFragment
import com.lorlara.library.config.Constant
import com.lorlara.library.extension.getScreenWidth
import kotlin.math.min

/**
 * 首页 限时特卖 tab布局页面
 */
class HomePromotionFragment : ViewModelFragment<HomeViewModel, FragmentHomePromotionBinding>() {

    var list: List<SharpIndexEntity>? = null

    override val viewModel: HomeViewModel by viewModels()

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentHomePromotionBinding {
        return FragmentHomePromotionBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.pager.isUserInputEnabled = false
    }

    override fun initData() {
        viewModel.sharpIndex()
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.sharpIndexData.observe(viewLifecycleOwner){
            createTab(it)
        }
    }


    companion object {
        fun newInstance(list : List<HomePromotionTab>?) =
            HomePromotionFragment().apply {
                arguments = bundleOf(Constant.Key.EXTRA_DATA to list)
            }
    }

    private fun createTab(list : List<SharpIndexEntity>) {

        val tabLayout = binding.tabLayout
        // At most four tabs share the screen width: 2 slots make each tab half the width, 6 slots
        // make each a quarter and the rest scroll.
        setTabLayoutWidth(tabLayout, min(list.size, 4))
        binding.pager.adapter = PagerAdapter(
            list, this
        )
        // ViewPager2 rejects an offscreen limit of 0, so an empty list keeps the default;
        // otherwise every page stays alive.
        if (list.isNotEmpty()) {
            binding.pager.offscreenPageLimit = list.size
        }
        TabLayoutMediator(binding.tabLayout, binding.pager) { tab, position ->
            val data = list[position]
            val view = layoutInflater.inflate(R.layout.item_home_promotion_tab, null)
            val tvName = view.findViewById<TextView>(R.id.tvHomeTabName)
            tvName.text = data.name
            val tvDesc = view.findViewById<TextView>(R.id.tvHomeTabDesc)
            // Status 1 picks in_rob, any other status will_rob, the same split the child page uses
            // for its countdown.
            tvDesc.text = getString(if (data.status == 1) R.string.in_rob else R.string.will_rob)
            tab.customView = view
        }.attach()
    }

    /**
     * Sets TabLayout's private min and max tab widths by reflection to the screen width divided by
     * countInScreen, so every tab gets the same fixed width. Any exception, including a missing
     * field or a zero count when the list is empty, is swallowed and the default widths stay.
     */
    private fun setTabLayoutWidth(tabLayout: TabLayout, countInScreen: Int) {
        try {
            //拿到字节码
            val clz: Class<out TabLayout> = tabLayout.javaClass
            //获得类声明的变量。 private public 都能拿到
            val requestedTabMinWidth =
                clz.getDeclaredField("requestedTabMinWidth")
            //允许访问私有变量
            requestedTabMinWidth.isAccessible = true
            //给变量赋值
            requestedTabMinWidth[tabLayout] = getScreenWidth() / countInScreen

            val requestedTabMaxWidth =
                clz.getDeclaredField("requestedTabMaxWidth")
            requestedTabMaxWidth.isAccessible = true
            requestedTabMaxWidth[tabLayout] = getScreenWidth() / countInScreen
            tabLayout.invalidate()
        } catch (e: Exception) {
            //不处理异常，利用默认效果
        }
    }

    /**
     * Builds each page from its slot: the id goes in as-is (empty if null) and the whole entity as
     * JSON, which the child parses back.
     */
    private class PagerAdapter(private val list: List<SharpIndexEntity>, fragment: Fragment): FragmentStateAdapter(fragment) {
        override fun getItemCount(): Int {
            return list.size
        }

        override fun createFragment(position: Int): Fragment {
            val id = list[position].id.orEmpty()
            val data = Gson().toJson(list[position])
            return HomePromotionChildFragment.newInstance(id, data)
        }
    }

}
