/*
 * Shows a paged list of recipes for the id and title passed in the launching intent. Initial load,
 * pull-to-refresh and load-more all go through fetchData, which asks RecipeViewModel for a page.
 * The view model's list LiveData is diffed into the adapter, and its status LiveData updates the
 * refresh and load-more views. RecipeCollectEvent from LiveDataBus updates the collect state of
 * the matching row in place, without reloading.
 */
package com.lorlara.freshstore.user.ui.home

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import com.lorlara.freshstore.user.R
import com.lorlara.freshstore.user.adapter.home.RecipeSecondaryAdapter
import com.lorlara.freshstore.user.databinding.ActivityRecipeSecondaryBinding
import com.lorlara.freshstore.user.vm.RecipeViewModel
import com.lorlara.freshstore.user.base.ViewModelActivity
import com.lorlara.library.config.Constant
import com.lorlara.library.event.LiveDataBus
import com.lorlara.library.event.RecipeCollectEvent
import com.lorlara.library.extension.newTask
import com.lorlara.library.extension.singleTop

//菜谱二级列表
class RecipeSecondaryActivity :
    ViewModelActivity<RecipeViewModel, ActivityRecipeSecondaryBinding>() {

    companion object {
        //打开菜谱二级列表
        fun open(context: Context, id: String?, name: String?) {
            val intent = Intent(context, RecipeSecondaryActivity::class.java)
                .singleTop()
                .putExtra(Constant.Key.EXTRA_ID, id)
                .putExtra(Constant.Key.EXTRA_TITLE, name)
            // A non-Activity context has no task to join, so the new-task flag is added before
            // starting the activity.
            if (context !is Activity) {
                intent.newTask()
            }
            context.startActivity(intent)
        }
    }


    /**
     * Built with the activity; initUI attaches its listeners and sets it on the RecyclerView.
     */
    private val recipeAdapter = RecipeSecondaryAdapter()

    override fun createBinding(): ActivityRecipeSecondaryBinding {
        return ActivityRecipeSecondaryBinding.inflate(layoutInflater)
    }

    override fun initUI(savedInstanceState: Bundle?) {
        binding.refreshLayout.setOnRefreshListener { fetchData(true) }
        //禁用掉刷新动画
        (binding.rvRecipe.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false

        recipeAdapter.loadMoreModule.setOnLoadMoreListener { fetchData(false) }

        recipeAdapter.setOnItemClickListener { _, _, position ->
            val item = recipeAdapter.data[position]
            // A recipe with no id is opened with "0".
            RecipesDetailActivity.startActivity(this, item.id ?: "0")
        }
        recipeAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.tvGiveNum -> {
                    // Only sends the collect request; the rows here change only in the
                    // RecipeCollectEvent observer below.
                    viewModel.cookbookCollect(recipeAdapter.data[position].id ?: "")
                }
                else -> {}
            }
        }
        binding.rvRecipe.adapter = recipeAdapter
    }

    override fun initData() {
        val title = intent.getStringExtra(Constant.Key.EXTRA_TITLE)
        binding.titleBar.setTitleContent(title)
        fetchData(true)
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.cookbookListLiveData.observe(this) {
            recipeAdapter.setDiffNewData(it)
        }


        viewModel.listStatusLiveData.observe(this) {
            it.restoreView(binding.refreshLayout, recipeAdapter)
        }
        LiveDataBus.toObserve(RecipeCollectEvent::class.java).observe(this) {
            // Linear scan by cookbook id; with count 3 and not collected, the row becomes 4 and
            // collected, and with count 5 and collected it becomes 4 and not collected.
            for (index in 0 until recipeAdapter.data.size) {
                val entity = recipeAdapter.data[index]
                if (entity.id == it.cookbookId) {
                    if (entity.is_collect != true) {
                        entity.collect = (entity.collect ?: -1) + 1
                    } else {
                        entity.collect = (entity.collect ?: 1) - 1
                    }
                    entity.is_collect = entity.is_collect?.not()
                    recipeAdapter.notifyItemChanged(index)
                    // Stops at the first matching id, so later rows with the same id stay
                    // unchanged.
                    return@observe
                }
            }
        }
    }

    override val viewModel: RecipeViewModel by viewModels()

    private fun fetchData(isClear: Boolean) {
        // The id is read from the intent on each call and may be null.
        val id = intent.getStringExtra(Constant.Key.EXTRA_ID)
        // isClear is true for the initial load and pull-to-refresh, and false for load-more.
        viewModel.cookbookList(null, id, isClear)
    }
}
