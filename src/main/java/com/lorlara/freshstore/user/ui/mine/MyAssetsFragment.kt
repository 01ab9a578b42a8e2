/*
 * Shows a paged list of order messages from MessageViewModel inside a pull-to-refresh layout.
 * Pull-to-refresh and the first load request from the start, and reaching the list end requests
 * the next page. Results come back through two LiveData streams: one holds the items and the other
 * holds the list status, which settles the refresh and load-more indicators.
 */
package com.lorlara.freshstore.user.ui.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.lorlara.freshstore.user.adapter.mine.OrderMessageAdapter
import com.lorlara.freshstore.user.databinding.FragmentMyAssetsBinding
import com.lorlara.freshstore.user.vm.MessageViewModel
import com.lorlara.freshstore.user.base.ViewModelFragment

class MyAssetsFragment : ViewModelFragment<MessageViewModel, FragmentMyAssetsBinding>() {

    override val viewModel: MessageViewModel by viewModels()

    private val listAdapter = OrderMessageAdapter()

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentMyAssetsBinding {
        return FragmentMyAssetsBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.refreshLayout.setOnRefreshListener { fetchData(true) }
        binding.rvAssets.apply {
            // Passing false asks the view model to continue from its current page instead of
            // restarting.
            listAdapter.loadMoreModule.setOnLoadMoreListener { fetchData(false) }
            adapter = listAdapter
        }
    }

    override fun initData() {
        fetchData(true)
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.run {
            listStatusLiveData.observe(viewLifecycleOwner) {
                // Each status update is applied to both the refresh layout and the adapter, so
                // both indicators reflect the same request.
                it.restoreView(binding.refreshLayout, listAdapter)
            }
            // setDiffNewData diffs against the current items, so only changed rows are rebound.
            orderMessageLiveData.observe(viewLifecycleOwner) { listAdapter.setDiffNewData(it) }
        }
    }

    private fun fetchData(restart: Boolean) {
        viewModel.orderMessage(restart, false)
    }
}
