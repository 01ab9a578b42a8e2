/*
 * Shows a guide screen whose web view loads the tips URL. Quit closes the screen. Confirm clears
 * Constant.first, opens LocationActivity and closes the guide. Both the agreement and privacy
 * links open that same URL in WebViewActivity.
 */
package com.lorlara.freshstore.user.ui.login

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.lorlara.freshstore.user.databinding.FragmentGuideBinding
import com.lorlara.freshstore.user.ui.location.LocationActivity
import com.lorlara.freshstore.user.ui.web.WebViewActivity
import com.lorlara.freshstore.user.vm.HomeViewModel
import com.lorlara.freshstore.user.base.ViewModelActivity
import com.lorlara.library.config.Constant
import com.lorlara.library.extension.singleTop

/**
 * 引导页
 */
class GuideActivity : ViewModelActivity<HomeViewModel, FragmentGuideBinding>() {
    override val viewModel: HomeViewModel by viewModels()

    override fun createBinding(): FragmentGuideBinding {
        return FragmentGuideBinding.inflate(layoutInflater)
    }

    override fun initUI(savedInstanceState: Bundle?) {
        binding.run {
            tvQuit.setOnClickListener {
                // Quitting leaves Constant.first unchanged.
                finish()
            }
            tvConfirm.setOnClickListener {
                // The flag is cleared before navigating, so only the confirm path clears it.
                Constant.first = false
                startActivity(Intent(this@GuideActivity, LocationActivity::class.java).singleTop())
                finish()
            }
            tvAgreement.setOnClickListener {
                WebViewActivity.openUrl(this@GuideActivity, Constant.Url.TIPS)
            }
            tvPrivacy.setOnClickListener {
                WebViewActivity.openUrl(this@GuideActivity, Constant.Url.TIPS)
            }
        }
    }

    override fun initData() {
        // Called through the base class to load the page that the links also open.
        binding.webView.loadUrl(Constant.Url.TIPS)
    }
}
