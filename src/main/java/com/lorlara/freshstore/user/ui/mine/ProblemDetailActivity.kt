/*
 * Shows the detail of one help article as a list. The article id arrives as EXTRA_ID, and initData
 * asks MineViewModel's articleHelpDetail for it. A pull-to-refresh repeats that request. Each
 * emission of articleHelpDetailLiveData replaces the adapter's rows and closes the refresh
 * indicator.
 */
package com.lorlara.freshstore.user.ui.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.lorlara.freshstore.user.adapter.mine.ProblemAdapter
import com.lorlara.freshstore.user.databinding.ActivityProblemDetailBinding
import com.lorlara.freshstore.user.vm.MineViewModel
import com.lorlara.library.base.ViewModelActivity
import com.lorlara.library.config.Constant
import com.lorlara.library.extension.getPx
import com.lorlara.library.extension.singleTop
import com.lorlara.library.kit.decoration.DividerItemDecoration

class ProblemDetailActivity : ViewModelActivity<MineViewModel, ActivityProblemDetailBinding>() {

    companion object {
        /**
         * The id is carried under EXTRA_ID. This launcher adds no new-task handling based on the
         * context type.
         */
        fun startActivity(context: Context, id: String) {
            Intent(context, ProblemDetailActivity::class.java)
                    .putExtra(Constant.Key.EXTRA_ID, id).singleTop().also {
                        context.startActivity(it)
                    }
        }
    }

    private val mineViewModel: MineViewModel by viewModels()

    private val mAdapter = ProblemAdapter()

    override fun createBinding() = ActivityProblemDetailBinding.inflate(layoutInflater)

    override fun initUI(savedInstanceState: Bundle?) {
        // Refreshing simply reruns initData. The observer, not this listener, closes the indicator
        // when data arrives.
        binding.smartRefresh.setOnRefreshListener { initData() }
        binding.rvProblem.run {
            adapter = mAdapter
            addItemDecoration(DividerItemDecoration(getPx(12), getPx(15)))
        }
    }

    override fun initData() {
        // A missing id is sent as an empty string.
        getViewModel().articleHelpDetail(intent.getStringExtra(Constant.Key.EXTRA_ID) ?: "")
    }

    override fun initObserver() {
        super.initObserver()

        getViewModel().articleHelpDetailLiveData.observe(this) {
            // setNewInstance takes a MutableList, so the emitted data is copied with
            // toMutableList. Each emission replaces the previous rows rather than appending to
            // them.
            mAdapter.setNewInstance(it.toMutableList())
            // This runs on every emission, including the first load, so the indicator closes
            // whenever fresh data lands.
            binding.smartRefresh.finishRefresh()
        }
    }

    override fun getViewModel() = mineViewModel
}
