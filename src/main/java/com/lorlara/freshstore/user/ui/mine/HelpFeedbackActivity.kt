/*
 * Lists help articles from the view model and opens the detail for a tapped article. initData asks
 * MineViewModel for articles, both on first load and on pull-to-refresh, and the observer swaps in
 * the whole list and ends the refresh spinner.
 */
package com.lorlara.freshstore.user.ui.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.lorlara.freshstore.user.adapter.mine.HelpFeedbackAdapter
import com.lorlara.freshstore.user.databinding.ActivityHelpFeedbackBinding
import com.lorlara.freshstore.user.ui.web.CustomServiceActivity
import com.lorlara.freshstore.user.vm.MineViewModel
import com.lorlara.freshstore.user.base.ViewModelActivity
import com.lorlara.library.extension.singleTop

class HelpFeedbackActivity : ViewModelActivity<MineViewModel, ActivityHelpFeedbackBinding>() {

    companion object {

        fun startActivity(context: Context) {
            context.startActivity(singleTop(Intent(context, HelpFeedbackActivity::class.java)))
        }
    }

    override val viewModel: MineViewModel by viewModels()

    private val mAdapter = HelpFeedbackAdapter()

    override fun createBinding(): ActivityHelpFeedbackBinding {
        return ActivityHelpFeedbackBinding.inflate(layoutInflater)
    }

    override fun initUI(savedInstanceState: Bundle?) {
        // Pull-to-refresh reuses the same load as the first open.
        binding.smartRefresh.setOnRefreshListener {
            initData()
        }

        binding.rvHelpFeedback.adapter = mAdapter

        // Articles with a null id do nothing when tapped.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val articleHelp = mAdapter.data[position]
            articleHelp.id?.let {
                ProblemDetailActivity.startActivity(this@HelpFeedbackActivity, it)
            }
        }

        // Opens the customer service web screen.
        binding.tvAdvisoryService.setOnClickListener {
            startActivity(singleTop(Intent(this, CustomServiceActivity::class.java)))

        }
    }

    override fun initData() {
        viewModel.articleHelp()
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.articleHelpLiveData.observe(this) {
            // Replaces the adapter's list outright, so a refresh never adds duplicates;
            // finishRefresh is harmless when no refresh is running.
            mAdapter.setNewInstance(it.toMutableList())
            binding.smartRefresh.finishRefresh()
        }
    }

}
