/*
 * Shows a recommendation screen with a banner sized from the screen width and a tab strip bound to
 * a pager, whose tab labels come from the today_tabs string array. The title's right button opens
 * a share popup. Banner, invite and share data are requested from HomeViewModel, and only
 * non-empty banner lists reach the banner.
 */
package com.lorlara.freshstore.user.ui.home

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.marginEnd
import androidx.core.view.marginStart
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lorlara.freshstore.user.R
import com.lorlara.freshstore.user.adapter.home.HomeBannerAdapter
import com.lorlara.freshstore.user.adapter.home.TodayTabAdapter
import com.lorlara.freshstore.user.databinding.ActivityTodayRecommendBinding
import com.lorlara.freshstore.user.popup.SharePopup3Window
import com.lorlara.freshstore.user.vm.HomeViewModel
import com.lorlara.freshstore.user.base.ViewModelActivity
import com.lorlara.library.extension.screenWidth

/**
 * 今日推荐列表
 */
class TodayRecommendActivity : ViewModelActivity<HomeViewModel, ActivityTodayRecommendBinding>() {

    override val viewModel: HomeViewModel by viewModels()

    /**
     * Built lazily on the first tap, so it is created after viewModel is available, and it shares
     * that same view model instance.
     */
    private val sharePopupWindow: SharePopup3Window by lazy { SharePopup3Window(this, viewModel) }

    override fun createBinding(): ActivityTodayRecommendBinding {
        return ActivityTodayRecommendBinding.inflate(layoutInflater)
    }

    override fun initUI(savedInstanceState: Bundle?) {
        binding.title.setOnRightClickListener {
            sharePopupWindow.showPopupWindow()
        }

        //  通过宽度计算高度
        binding.banner.apply {
            val params = layoutParams
            // Height is the width inside the margins times 0.463. For example, a 1080px screen
            // with 16px margins on each side gives (1080 - 32) * 0.463 = 485.2, which truncates to
            // 485.
            params.height = ((
                    screenWidth - marginEnd - marginStart) * 0.463
            ).toInt()

            // Ties the banner to this activity's lifecycle and installs a HomeBannerAdapter built
            // with false before create() finishes the setup.
            setLifecycleRegistry(lifecycle).disallowParentInterceptDownEvent(true).setAdapter(HomeBannerAdapter(false)).create()
        }

        binding.pager.adapter = TodayTabAdapter(this)
        val tabArray = resources.getStringArray(R.array.today_tabs)
        binding.tabLayout.apply {
            // With more than one tab, the tabs share the bar at equal width. A single tab is
            // instead left-aligned in scrollable mode.
            if (tabArray.size > 1) {
                tabMode = TabLayout.MODE_FIXED
                tabGravity = TabLayout.GRAVITY_FILL
            } else {
                tabGravity = TabLayout.GRAVITY_START
                tabMode = TabLayout.MODE_SCROLLABLE
            }
        }
        // One tab is made per pager page, and tabArray[position] labels it, so TodayTabAdapter
        // must not expose more pages than the array has entries.
        TabLayoutMediator(binding.tabLayout, binding.pager) { tab, position ->
            val itemView: View = layoutInflater.inflate(R.layout.item_today_tab, null)
            val price = itemView.findViewById<TextView>(R.id.tvTab)
            price.text = tabArray[position]
            tab.customView = itemView
        }.attach()
    }

    override fun initData() {
        // The banner result arrives through bannerLiveData, which is observed in initObserver.
        viewModel.banners(7)
        viewModel.userInvite()
        viewModel.share()
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.bannerLiveData.observe(this, Observer {
            // A null or empty result is ignored, so the banner keeps whatever it showed before.
            if (!it.isNullOrEmpty()) {
                binding.banner.refreshData(it)
            }
        })
    }

}
