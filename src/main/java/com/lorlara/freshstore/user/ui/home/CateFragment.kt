/*
 * Shows categories as a list on the left and a vertical pager of child pages, and keeps the two in
 * step both ways. Tapping a left entry moves the pager to that index, and selecting a page calls
 * scrollToPosition on the left adapter with the same index. initData asks the HomeViewModel to
 * build the category data. The observer then rebuilds both the left list and the pager from each
 * emitted list, so a list index and a page index always point to the same category.
 */
package com.lorlara.freshstore.user.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.viewpager2.widget.ViewPager2
import com.lorlara.freshstore.user.adapter.home.CateLeftAdapter
import com.lorlara.freshstore.user.adapter.home.CatePageAdapter
import com.lorlara.freshstore.user.databinding.FragmentCateBinding
import com.lorlara.freshstore.user.vm.HomeViewModel
import com.lorlara.freshstore.user.base.ViewModelFragment

class CateFragment : ViewModelFragment<HomeViewModel, FragmentCateBinding>() {

    /**
     * The adapter is created lazily on first use in onViewCreated, and its callback sets the
     * tapped index as the pager's current page.
     */
    private val leftAdapter by lazy { CateLeftAdapter {
        binding.pager.setCurrentItem(it)
    } }

    /**
     * The ViewModel is scoped to the host activity, so its category data is shared with that
     * activity's other users.
     */
    override val viewModel: HomeViewModel by activityViewModels()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentCateBinding {
        return FragmentCateBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.rvLeft.apply {
            adapter = leftAdapter
            (itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        }
        binding.pager.apply {
            orientation = ViewPager2.ORIENTATION_VERTICAL
            registerOnPageChangeCallback(object: ViewPager2.OnPageChangeCallback(){
                override fun onPageSelected(position: Int) {
                    leftAdapter.scrollToPosition(position)
                }
            })
        }
    }

    override fun initData() {
        viewModel.createCateData()
    }

    override fun initObserver() {
        viewModel.cateLiveData.observe(viewLifecycleOwner) {
            leftAdapter.setNewInstance(it.toMutableList())
            // The limit is set to the list size so every page stays created, for example all 5
            // pages when there are 5 categories.
            binding.pager.offscreenPageLimit = it.size
            binding.pager.adapter = CatePageAdapter(it, this)
        }
    }
}
