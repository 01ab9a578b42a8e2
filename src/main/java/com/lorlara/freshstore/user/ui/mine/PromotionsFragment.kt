/*
 * Shows promotion messages in a list that pages through MessageViewModel.activityMessage. The
 * first load and pull-to-refresh ask for a restart, while scrolling to the end asks to continue.
 * Results come back through two LiveData streams that this fragment observes to update the list
 * and its loading state.
 */
package com.lorlara.freshstore.user.ui.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorlara.freshstore.user.adapter.mine.PromotionsAdapter
import com.lorlara.freshstore.user.databinding.FragmentPromotionsBinding
import com.lorlara.freshstore.user.ui.home.TopicActivity
import com.lorlara.freshstore.user.vm.MessageViewModel
import com.lorlara.freshstore.user.base.ViewModelFragment

/**
 * 促销消息
 */
class PromotionsFragment : ViewModelFragment<MessageViewModel, FragmentPromotionsBinding>() {
    /**
     * Kept as a field so the click listener, the load-more hook and both observers all act on the
     * same adapter instance.
     */
    private val listAdapter = PromotionsAdapter()
    override val viewModel: MessageViewModel by viewModels()

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentPromotionsBinding =
        FragmentPromotionsBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.apply {
            // Passing true asks the view model to restart the list, which is the same request
            // initData makes.
            refreshLayout.setOnRefreshListener { fetchData(true) }
            rvPromotions.adapter = listAdapter.apply {
                loadMoreModule.setOnLoadMoreListener { fetchData(false) }
                // An activity still open (is_over false) opens its activity page.
                setOnItemClickListener { _, _, i -> data[i].takeIf { it.is_over == false }?.activity_id?.let { TopicActivity.start(requireContext(), it) } }
            }
        }
    }

    override fun initData() {
        fetchData(true)
    }

    override fun initObserver() {
        super.initObserver()
        // Each status is handed to restoreView together with the refresh layout and the adapter,
        // so one update can settle both pull-to-refresh and list paging.
        viewModel.listStatusLiveData.observe(viewLifecycleOwner) {
            it.restoreView(
                binding.refreshLayout,
                listAdapter as BaseQuickAdapter<*, *>
            )
        }

        viewModel.activityMessageLiveData.observe(viewLifecycleOwner) {
            // setDiffNewData diffs the emitted list against the current items instead of resetting
            // the adapter.
            listAdapter.setDiffNewData(it)
        }

    }

    private fun fetchData(restart: Boolean) {
        viewModel.activityMessage(restart)
    }

}
