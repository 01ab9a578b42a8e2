/*
 * Shows the same delivery-message list as OrderMessageFragment, and also shows the empty_msg
 * layout when the list has no rows. The type is read from the arguments on each fetch. Refresh and
 * the first load restart paging, while load-more continues it. Results come back through the view
 * model's LiveData.
 */
package com.lorlara.freshstore.user.ui.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.lorlara.freshstore.user.R
import com.lorlara.freshstore.user.adapter.mine.DeliverMessageAdapter
import com.lorlara.freshstore.user.databinding.FragmentMessageOrder2Binding
import com.lorlara.freshstore.user.ui.order.OrderDetailActivity
import com.lorlara.freshstore.user.vm.MessageViewModel
import com.lorlara.freshstore.user.base.ViewModelFragment
import com.lorlara.library.config.Constant

class OrderMessageFragment2 :
    ViewModelFragment<MessageViewModel, FragmentMessageOrder2Binding>() {
    companion object {
        fun newInstance(type: Int) = OrderMessageFragment2().apply {
            arguments = bundleOf(Constant.Key.EXTRA_DATA to type)
        }
    }

    private val listAdapter = DeliverMessageAdapter()

    override val viewModel: MessageViewModel by viewModels()

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentMessageOrder2Binding {
        return FragmentMessageOrder2Binding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.refreshLayout.setOnRefreshListener { fetchData(true) }
        binding.rvOrderMessage.apply {
            listAdapter.loadMoreModule.setOnLoadMoreListener { fetchData(false) }
            listAdapter.setOnItemClickListener { _, _, i ->
                val param = listAdapter.getItem(i).param ?: ""
                OrderDetailActivity.open(requireContext(), param)
            }
            // The adapter shows this layout in place of rows whenever the message list is empty,
            // for example for a type with no messages.
            listAdapter.setEmptyView(R.layout.empty_msg)
            adapter = listAdapter
        }
    }

    override fun initData() {
        fetchData(true)
    }

    override fun initObserver() {
        super.initObserver()
        // Each status value gets both the refresh layout and the adapter, so it can restore the
        // view state of both from one update.
        viewModel.listStatusLiveData.observe(viewLifecycleOwner) {
            it.restoreView(binding.refreshLayout, listAdapter)
        }

        // setDiffNewData compares the new list with the current one instead of replacing it
        // outright, so rows that have not changed are kept.
        viewModel.deliveryMessageLiveData.observe(this) { list ->
            listAdapter.setDiffNewData(list)
        }
    }


    private fun fetchData(restart: Boolean) {
        // The type is read on each call instead of being cached. Missing arguments fall back to 1,
        // and a missing key yields 0.
        val type = arguments?.getInt(Constant.Key.EXTRA_DATA) ?: 1
        viewModel.deliveryMessage(type, restart)
    }
}
