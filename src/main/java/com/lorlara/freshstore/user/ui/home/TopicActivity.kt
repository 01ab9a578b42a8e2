/*
 * Shows a topic page for the id carried in the launch intent. start() builds that intent, initData
 * requests the topic's home data, and the observer fills the width-sized banner with its images
 * and builds one pager page and tab per category. The title's right button calls share(), and each
 * shareLiveData value is passed to Tools.shareApplets.
 */
package com.lorlara.freshstore.user.ui.home

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.view.marginEnd
import androidx.core.view.marginStart
import androidx.lifecycle.Observer
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lorlara.freshstore.user.R
import com.lorlara.freshstore.user.adapter.home.TopicPageAdapter
import com.lorlara.freshstore.user.adapter.product.ProductBannerAdapter
import com.lorlara.freshstore.user.databinding.ActivityTopicBinding
import com.lorlara.freshstore.user.entity.home.TopicCate
import com.lorlara.freshstore.user.utils.Tools
import com.lorlara.freshstore.user.vm.HomeViewModel
import com.lorlara.freshstore.user.base.ViewModelActivity
import com.lorlara.library.config.Constant
import com.lorlara.library.extension.screenWidth
import com.lorlara.library.extension.newTask
import com.lorlara.library.extension.singleTop

/**
 * 专题
 */
class TopicActivity : ViewModelActivity<HomeViewModel, ActivityTopicBinding>() {

    override val viewModel: HomeViewModel by viewModels()

    companion object {
        /**
         * 专题
         *
         * @param context
         * @param id 专题id
         */
        fun start(context: Context, id: String) {
            // singleTop and newTask are applied to the intent before it is started.
            val intent = Intent(context, TopicActivity::class.java)
                .putExtra(Constant.Key.EXTRA_ID, id)
                .singleTop()
            // A non-Activity context has no task of its own, so the new-task flag is needed for
            // startActivity to succeed from it.
            if (context !is Activity) {
                intent.newTask()
            }
            context.startActivity(intent)
        }
    }

    override fun createBinding(): ActivityTopicBinding {
        return ActivityTopicBinding.inflate(layoutInflater)
    }

    override fun initUI(savedInstanceState: Bundle?) {
        //  通过宽度计算高度
        binding.banner.apply {
            val params = layoutParams
            // Uses the same 0.463 width-to-height ratio as the recommendation banner. For example,
            // 1048px of usable width gives 485.
            params.height = ((
                    screenWidth - marginEnd - marginStart) * 0.463
                    ).toInt()

            setLifecycleRegistry(lifecycle).disallowParentInterceptDownEvent(true).setAdapter(ProductBannerAdapter()).create()
        }
        binding.title.setOnRightClickListener {
            viewModel.share()
        }
    }

    override fun initData() {
        // Without an id in the intent, no request is made, and the banner and pager stay empty.
        intent.getStringExtra(Constant.Key.EXTRA_ID)?.let {
            viewModel.topicHome(it)
        }
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.topicHomeLiveData.observe(this, Observer {
            val urls = it.images
            // Null or empty image lists leave the banner unchanged. A null category list skips
            // building pages.
            if (!urls.isNullOrEmpty()) {
                binding.banner.refreshData(it.images)
            }
            it.category?.let { list ->
                createPage(list)
            }
        })
        viewModel.shareLiveData.observe(this, Observer {
            it?.run {
                // All four fields are asserted non-null, so a share result missing any one of them
                // throws a NullPointerException.
                Tools.shareApplets(this@TopicActivity, url!!, title!!, content!!, image!!)
            }
        })
    }

    private fun createPage(list: List<TopicCate>) {
        binding.apply {
            // Several categories scroll from the start edge, while a single one is centered in
            // auto mode. This is the reverse of the fixed or scrollable choice made on the
            // recommendation screen.
            if (list.size > 1) {
                tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
                tabLayout.tabGravity = TabLayout.GRAVITY_START
            } else {
                tabLayout.tabGravity = TabLayout.GRAVITY_CENTER
                tabLayout.tabMode = TabLayout.MODE_AUTO
            }

            // Reads the id from the intent again and falls back to an empty string if it is
            // absent.
            pager.adapter = TopicPageAdapter(
                intent.getStringExtra(Constant.Key.EXTRA_ID).orEmpty(),
                list,
                this@TopicActivity
            )


            // Each emission with categories installs a fresh adapter and attaches a new mediator.
            // Tab labels index the same list given to the adapter.
            TabLayoutMediator(tabLayout, pager) { tab, position ->
                val itemView: View = layoutInflater.inflate(R.layout.item_today_tab, tab.view, false)
                val price = itemView.findViewById<TextView>(R.id.tvTab)
                price.text = list[position].name
                tab.customView = itemView
            }.attach()
        }
    }
}
