/*
 * Shows the recipe home screen: a banner sized from the screen width, then one tab and one pager
 * page per recipe category, each page a RecipeListFragment for that category's id. Click listeners
 * and banner setup happen when the view is created. initData asks the view model for the cookbook
 * index. Its observer makes the root view visible, fills the banner with the index's banners and
 * builds the tabs and pager from its categories.
 */
package com.lorlara.freshstore.user.ui.home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.marginEnd
import androidx.core.view.marginStart
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.lorlara.freshstore.user.adapter.home.RecipeBannerAdapter
import com.lorlara.freshstore.user.base.ViewModelFragment
import com.lorlara.freshstore.user.databinding.FragmentRecipeBinding
import com.lorlara.freshstore.user.entity.recipe.CategoryItem
import com.lorlara.freshstore.user.ui.mine.CollectionActivity
import com.lorlara.freshstore.user.vm.RecipeViewModel
import com.lorlara.library.extension.screenWidth
import com.lorlara.library.extension.singleTop

class RecipeFragment : ViewModelFragment<RecipeViewModel, FragmentRecipeBinding>() {

    override val viewModel by viewModels<RecipeViewModel>()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentRecipeBinding {
        return FragmentRecipeBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The collection screen opens on tab 0, and only when isUserLogin() returns true;
        // otherwise the tap does nothing here.
        binding.tvFavorites.setOnClickListener { if (isUserLogin()) CollectionActivity.tabSelect(requireContext(), 0) }
        binding.viewSearch.setOnClickListener { SearchActivity.searchRecipe(requireContext()) }
        binding.tvAllRecipes.setOnClickListener { startActivity(Intent(context, AllRecipesActivity::class.java).singleTop()) }

        // For example, a 1080-pixel screen with 16-pixel start and end margins gives (1080 - 32) *
        // 0.4630 = 485.2, so the banner is 485 pixels tall.
        binding.bannerRecipe.apply {
            // Banner height follows the usable width at a fixed aspect ratio
            layoutParams.height = ((screenWidth - marginEnd - marginStart) * 0.4630).toInt()
            // The banner is tied to the fragment's own lifecycle, not the view lifecycle used by
            // the observers.
            setLifecycleRegistry(lifecycle)
            disallowParentInterceptDownEvent(true)
            setAdapter(RecipeBannerAdapter())
            create()
        }
    }

    override fun initData() {
        viewModel.cookbookIndex()
    }

    override fun initObserver() {
        viewModel.cookbookIndexLiveData.observe(viewLifecycleOwner) {
            binding.root.visibility = View.VISIBLE
            binding.bannerRecipe.refreshData(it.banner)
            initViewPage(it.category)
        }
    }

    private fun initViewPage(list: List<CategoryItem>) {
        binding.apply {
            // With an empty category list the pager gets no adapter and the tabs are not attached,
            // so only the banner shows.
            if (list.size > 0) {
                // A limit equal to the page count keeps every category page alive once created;
                // with 5 categories none is destroyed while swiping.
                viewPager.offscreenPageLimit = list.size
                viewPager.adapter = CookBookAdapter(this@RecipeFragment, list)
                // Each tab takes the name of the category at the same position as its page.
                TabLayoutMediator(tabLayout, viewPager) { tab, position ->
                    tab.text = list[position].name
                }.attach()
            }
        }
    }

    /**
     * Builds one RecipeListFragment per category, passing that category's id.
     */
    private class CookBookAdapter(fragment: Fragment, private val list: List<CategoryItem>) :
        FragmentStateAdapter(fragment) {
        override fun getItemCount(): Int {
            return list.size
        }

        override fun createFragment(position: Int): RecipeListFragment {
            return RecipeListFragment.newInstance(list[position].id)
        }

    }

    companion object {
        /**
         * The argument bundle is empty; the screen needs no input.
         */
        fun newInstance() = RecipeFragment().apply {
            arguments = Bundle().apply {

            }
        }
    }
}
