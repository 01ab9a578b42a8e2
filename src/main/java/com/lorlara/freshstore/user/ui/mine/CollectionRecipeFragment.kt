/*
 * Shows the user's collected recipes as a paged, pull-to-refresh list that opens a recipe's detail
 * screen on tap. Both refresh and load-more go through fetchData to cookbookCollectList. The view
 * model answers through cookbookCollectListLiveData, which fills the adapter, and
 * listStatusLiveData, which ends the refresh or load-more state. Because onStart always reloads
 * from the first page, the list is rebuilt each time the fragment becomes visible.
 */
package com.lorlara.freshstore.user.ui.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.lorlara.freshstore.user.R
import com.lorlara.freshstore.user.adapter.mine.CollectionMenuAdapter
import com.lorlara.freshstore.user.databinding.FragmentCollectionRecipeBinding
import com.lorlara.freshstore.user.entity.recipe.CookbookEntity
import com.lorlara.freshstore.user.ui.home.RecipesDetailActivity
import com.lorlara.freshstore.user.vm.RecipeViewModel
import com.lorlara.freshstore.user.base.ViewModelFragment

class CollectionRecipeFragment : ViewModelFragment<RecipeViewModel, FragmentCollectionRecipeBinding>() {

    override val viewModel: RecipeViewModel by viewModels()
    private val recipeAdapter = CollectionMenuAdapter()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?):
        FragmentCollectionRecipeBinding {
        return FragmentCollectionRecipeBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.refreshLayout.setOnRefreshListener {
            fetchData(true)
        }
        binding.rvRecipe.apply {
            recipeAdapter.loadMoreModule.setOnLoadMoreListener {
                fetchData(false)
            }
            recipeAdapter.setOnItemClickListener { adapter, view, position ->
                RecipesDetailActivity.startActivity(requireContext(), (adapter.data[position] as CookbookEntity).id ?: "0")
            }
            adapter = recipeAdapter
        }
        // The adapter shows this layout in place of rows when the collected list is empty.
        recipeAdapter.setEmptyView(R.layout.no_caipu)
    }

    override fun onStart() {
        super.onStart()
        fetchData(true)
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.cookbookCollectListLiveData.observe(viewLifecycleOwner) {
            // The result is copied into a mutable list for the diff, and a null result is passed
            // on as null.
            recipeAdapter.setDiffNewData(it?.toMutableList())
        }
        viewModel.listStatusLiveData.observe(viewLifecycleOwner) {
            it.restoreView(binding.refreshLayout, recipeAdapter)
        }
    }

    private fun fetchData(restart: Boolean) {
        viewModel.cookbookCollectList(restart)
    }
}
