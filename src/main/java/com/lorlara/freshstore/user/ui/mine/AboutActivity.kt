/*
 * Shows the about screen. Init asks MineViewModel for the about content, and each aboutLiveData
 * emission renders its HTML content into the introduction text. The business qualification row
 * opens BusinessQualificationActivity.
 */
package com.lorlara.freshstore.user.ui.mine

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.text.HtmlCompat
import com.lorlara.freshstore.user.databinding.ActivityAboutBinding
import com.lorlara.freshstore.user.vm.MineViewModel
import com.lorlara.freshstore.user.base.ViewModelActivity

class AboutActivity : ViewModelActivity<MineViewModel, ActivityAboutBinding>() {

    override val viewModel: MineViewModel by viewModels()

    override fun createBinding(): ActivityAboutBinding =
        ActivityAboutBinding.inflate(layoutInflater)

    override fun initUI(savedInstanceState: Bundle?) {
        binding.tvBusinessQualification.setOnClickListener {
            startActivity(Intent(this@AboutActivity, BusinessQualificationActivity::class.java))
        }
    }

    override fun initData() {
        viewModel.about()
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.aboutLiveData.observe(this) {
            // A null content sets the text to null, clearing it. Flag 0 is HtmlCompat's legacy
            // parsing mode.
            binding.tvIntroduction.text = it.content?.let { HtmlCompat.fromHtml(it, 0) }
        }
    }
}
