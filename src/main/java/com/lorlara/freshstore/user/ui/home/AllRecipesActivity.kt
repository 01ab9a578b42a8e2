/*
 * Shows recipe categories in a pull-to-refresh list and lets the user share them. The first load
 * and every pull-to-refresh call cookbookCategory on the view model. Its live data closes the
 * refresh indicator and replaces the adapter's items. The title bar's right button asks the view
 * model for share data, and the share observer hands its fields to Tools.shareApplets.
 */
package com.lorlara.freshstore.user.ui.home

import android.os.Bundle
import androidx.activity.viewModels
import com.chad.library.adapter.base.entity.node.BaseNode
import com.lorlara.freshstore.user.adapter.home.RecipesSortAdapter
import com.lorlara.freshstore.user.databinding.ActivityAllRecipesBinding
import com.lorlara.freshstore.user.utils.Tools
import com.lorlara.freshstore.user.vm.RecipeViewModel
import com.lorlara.freshstore.user.base.ViewModelActivity

class AllRecipesActivity : ViewModelActivity<RecipeViewModel, ActivityAllRecipesBinding>() {
    override val viewModel: RecipeViewModel by viewModels()
    private val cookbookAdapter: RecipesSortAdapter = RecipesSortAdapter()
    override fun createBinding(): ActivityAllRecipesBinding {
        return ActivityAllRecipesBinding.inflate(layoutInflater)
    }

    override fun initUI(savedInstanceState: Bundle?) {
        binding.refreshLayout.setOnRefreshListener {
            initData()
        }
        binding.rvRecipe.adapter = cookbookAdapter

        binding.titleBar.setOnRightClickListener {
            viewModel.share()
        }
    }

    override fun initData() {
        viewModel.cookbookCategory()
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.cookbookCategoryListLiveData.observe(this) {
            // Every emitted list ends the refresh indicator, whether it came from the first load
            // or a later pull.
            binding.refreshLayout.finishRefresh()
            cookbookAdapter.setNewInstance(it as? MutableList<BaseNode>)
        }
        viewModel.shareLiveData.observe(this) {
            Tools.shareApplets(
                this,
                it.url!!,
                it.title!!,
                it.content!!,
                it.image!!
            )
        }
    }


}
