/*
 * Shows a pull-to-refresh, load-more list of recipes for the category id stored in the fragment's
 * arguments. Each fetch goes through fetchData, which hands that id and a reset flag to the view
 * model's cookbookList. The first load and pull-to-refresh pass true, while load-more passes
 * false. Results come back on two streams: cookbookListLiveData replaces the adapter's rows, and
 * listStatusLiveData restores the refresh and load-more views. Tapping a row opens its detail
 * screen. Tapping its tvGiveNum child asks the view model to collect it. Collection changes
 * arriving as RecipeCollectEvent update the matching row's count and flag in place.
 */
package com.lorlara.freshstore.user.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import com.lorlara.freshstore.user.R
import com.lorlara.freshstore.user.adapter.home.RecipeAdapter
import com.lorlara.freshstore.user.databinding.FragmentRecipeListBinding
import com.lorlara.freshstore.user.vm.RecipeViewModel
import com.lorlara.freshstore.user.base.ViewModelFragment
import com.lorlara.library.config.Constant
import com.lorlara.library.event.LiveDataBus
import com.lorlara.library.event.RecipeCollectEvent

class RecipeListFragment : ViewModelFragment<RecipeViewModel, FragmentRecipeListBinding>() {

    /**
     * The adapter belongs to the fragment instance rather than to the view, so a recreated
     * RecyclerView gets the same adapter and its rows.
     */
    private val cookbookAdapter = RecipeAdapter()

    override val viewModel by viewModels<RecipeViewModel>()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentRecipeListBinding {
        return FragmentRecipeListBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.apply {
            smartRefresh.setOnRefreshListener { fetchData(true) }
            rvRecipe.adapter = cookbookAdapter
            (rvRecipe.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
            cookbookAdapter.loadMoreModule.setOnLoadMoreListener { fetchData(false) }
            cookbookAdapter.setOnItemClickListener { _, _, position ->
                cookbookAdapter.data[position].id?.let {
                    RecipesDetailActivity.startActivity(requireContext(), it)
                }
            }
            cookbookAdapter.setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    R.id.tvGiveNum -> {
                        cookbookAdapter.data[position].id?.let {
                            // The row is not changed here; its count and flag change only when the
                            // RecipeCollectEvent observer below sees a matching id.
                            viewModel.cookbookCollect(it)
                        }
                    }
                }
            }
        }
    }

    override fun initData() {
        fetchData(true)
    }

    override fun initObserver() {
        viewModel.apply {
            cookbookListLiveData.observe(viewLifecycleOwner) {
                cookbookAdapter.setNewInstance(it)
            }
            listStatusLiveData.observe(viewLifecycleOwner) {
                it.restoreView(binding.smartRefresh, cookbookAdapter)
            }
        }

        // Every list fragment observes this event, so one collect updates the same recipe in every
        // category list that shows it.
        LiveDataBus.toObserve(RecipeCollectEvent::class.java).observe(viewLifecycleOwner) {
            for (i in 0 until cookbookAdapter.data.size) {
                val item = cookbookAdapter.data[i]
                if (item.id == it.cookbookId) {
                    // Not collected with collect 3 becomes 4, and null becomes 0. Collected with 3
                    // becomes 2, and null becomes 0.
                    if (item.is_collect != true) {
                        // 即将收藏
                        item.collect = (item.collect ?: -1) + 1
                    } else {
                        // 取消收藏
                        item.collect = (item.collect ?: 1) - 1
                    }
                    // A null is_collect stays null, because null?.not() is null, so that row is
                    // treated as not collected on every event.
                    item.is_collect = item.is_collect?.not()
                    cookbookAdapter.notifyItemChanged(i)
                    // Only the first row with the matching id is updated.
                    break
                }
            }
        }
    }


    private fun fetchData(reset: Boolean) {
        // Without arguments the id is null and is passed on as null.
        val cateId = arguments?.getString(Constant.Key.EXTRA_ID)
        viewModel.cookbookList(null, cateId, reset)
    }

    companion object {
        fun newInstance(cateId: String?) = RecipeListFragment().apply {
            arguments = bundleOf(Constant.Key.EXTRA_ID to cateId)
        }
    }
}
