/*
 * Shows one type of arrival-reminder message as a paged list loaded through MessageViewModel.
 * newInstance stores the type in the arguments, and fetchData reads it on every request. initData
 * and pull-to-refresh ask for a restart from the first page, and the adapter's load-more asks for
 * the next page. Results are diffed into the adapter, while listStatusLiveData restores the
 * refresh and load-more views.
 */
package com.lorlara.freshstore.user.ui.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.lorlara.freshstore.user.adapter.mine.ArrivalReminderAdapter
import com.lorlara.freshstore.user.databinding.FragmentArrivalReminderListBinding
import com.lorlara.freshstore.user.vm.MessageViewModel
import com.lorlara.library.base.ViewModelFragment
import com.lorlara.library.base.getBinding
import com.lorlara.library.config.Constant

class ArrivalReminderListFragment :
    ViewModelFragment<MessageViewModel, FragmentArrivalReminderListBinding>() {

    companion object {
        fun newInstance(type: Int): ArrivalReminderListFragment {
            val arrivalReminderListFragment = ArrivalReminderListFragment()
            arrivalReminderListFragment.arguments = bundleOf(Constant.Key.EXTRA_DATA to type)
            return arrivalReminderListFragment
        }
    }

    private val listAdapter = ArrivalReminderAdapter()

    /**
     * viewModels is scoped to this fragment, so separate instances for different types keep
     * separate paging state.
     */
    private val messageViewModel by viewModels<MessageViewModel>()
    override fun getViewModel() = messageViewModel

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentArrivalReminderListBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        getBinding().run {
            refreshLayout.setOnRefreshListener {
                fetchData(true)
            }
            rvArrival.adapter = listAdapter.apply {
                loadMoreModule.setOnLoadMoreListener {
                    fetchData(false)
                }
            }
        }
    }

    override fun initData() {
        fetchData(true)
    }

    override fun initObserver() {
        super.initObserver()
        getViewModel().deliveryMessageLiveData.observe(viewLifecycleOwner) {
            listAdapter.setDiffNewData(it)
        }
        getViewModel().listStatusLiveData.observe(viewLifecycleOwner) {
            it.restoreView(getBinding().refreshLayout, listAdapter)
        }
    }

    private fun fetchData(restart: Boolean) {
        // The 1 applies only when arguments is null. A non-null bundle without the key makes
        // getInt return 0.
        getViewModel().deliveryMessage(arguments?.getInt(Constant.Key.EXTRA_DATA) ?: 1, restart)
    }
}
