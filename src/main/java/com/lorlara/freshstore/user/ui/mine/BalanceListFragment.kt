/*
 * Shows one paged list of balance records, chosen by the index passed to newInstance. Each
 * instance owns its own MineViewModel through viewModels(), so instances for different indexes
 * keep separate lists and paging state. Pull-to-refresh and initData request the first page, and
 * load-more requests the next one. The view model answers through userMoneyListLiveData with the
 * rows and listStatusLiveData, which restores the refresh layout and load-more state.
 */
package com.lorlara.freshstore.user.ui.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.lorlara.freshstore.user.adapter.mine.BalanceListAdapter
import com.lorlara.freshstore.user.databinding.FragmentBalanceListBinding
import com.lorlara.freshstore.user.vm.MineViewModel
import com.lorlara.library.base.ViewModelFragment
import com.lorlara.library.config.Constant

class BalanceListFragment : ViewModelFragment<MineViewModel,FragmentBalanceListBinding>() {

    companion object {
        /**
         * The index stored here is the only source fetchData has for its request.
         */
        fun newInstance(position: Int): BalanceListFragment = BalanceListFragment().apply {
            arguments = bundleOf(Constant.Key.EXTRA_INDEX to position)
        }
    }

    private val balanceAdapter = BalanceListAdapter()
    @get:JvmName("viewModelDelegate") private val viewModel:MineViewModel by viewModels()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentBalanceListBinding = FragmentBalanceListBinding.inflate(inflater,container,false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.run {
            refreshLayout.setOnRefreshListener {
                fetchData(true)
            }
            rvBalance.run {
                balanceAdapter.loadMoreModule.setOnLoadMoreListener {
                    fetchData(false)
                }
                adapter = balanceAdapter
            }
        }
    }

    override fun initData() {
        fetchData(true)
    }

    override fun initObserver() {
        super.initObserver()
        getViewModel().userMoneyListLiveData.observe(viewLifecycleOwner){
            // Diffed update, so only changed rows are redrawn.
            balanceAdapter.setDiffNewData(it)
        }

        getViewModel().listStatusLiveData.observe(viewLifecycleOwner){
            // Hands both the refresh layout and the adapter to the status object so it can end
            // refreshing or loading.
            it.restoreView(binding.refreshLayout,balanceAdapter)
        }
    }

    /**
     * restart is true for refresh and first load, false for load-more. Without arguments nothing
     * is requested; with arguments but no stored index, 0 is used.
     */
    private fun fetchData(restart:Boolean){
        arguments?.getInt(Constant.Key.EXTRA_INDEX, 0)?.let { getViewModel().userMoneyLog(it,restart) }
    }

    override fun getViewModel(): MineViewModel  = viewModel
}
