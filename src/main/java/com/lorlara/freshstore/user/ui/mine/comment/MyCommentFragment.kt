/*
 * Shows one page of the user's order comment list, filtered by the type integer taken from the
 * arguments. The view model reloads the list on every resume and on pull to refresh. Each observed
 * result replaces the adapter data and ends the refresh animation. Row taps open the rider comment
 * screen, and item taps open either the new-review screen or the existing-review screen.
 */
package com.lorlara.freshstore.user.ui.mine.comment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.lorlara.freshstore.user.adapter.mine.CommodityListAdapter
import com.lorlara.freshstore.user.base.ViewModelFragment
import com.lorlara.freshstore.user.databinding.FrCommentBinding
import com.lorlara.freshstore.user.ui.mine.OrderEvaluateActivity
import com.lorlara.freshstore.user.ui.mine.OrderedEvaluateedActivity
import com.lorlara.freshstore.user.vm.OrderViewModel
import com.lorlara.library.config.Constant

class MyCommentFragment : ViewModelFragment<OrderViewModel, FrCommentBinding>() {

    override val viewModel: OrderViewModel by viewModels()


    /**
     * Holds 0 until onViewCreated reads the arguments; onResume runs after that in the fragment
     * lifecycle, so every load uses the argument value.
     */
    var type: Int = 0

    companion object {

        fun newInstance(type: Int): MyCommentFragment {
            return MyCommentFragment().apply {
                // The type is stored under Constant.Key.EXTRA_DATA, which is the key onViewCreated
                // reads back, so it survives fragment recreation.
                arguments = bundleOf(Constant.Key.EXTRA_DATA to type)
            }
        }
    }


    val mAdapter: CommodityListAdapter by lazy { CommodityListAdapter() }


    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FrCommentBinding =
        FrCommentBinding.inflate(
            inflater,
            container,
            false
        )


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // If the key is missing, the value falls back to 0, the same value the first tab passes.
        type = arguments?.getInt(Constant.Key.EXTRA_DATA, 0)!!
        binding.recyclerview.adapter = mAdapter
        mAdapter.setType(type)
        binding.refreshLayout.setOnRefreshListener {
            // Pulling to refresh reloads the list for the current type, and the observer in
            // initObserver stops the refresh indicator when the data arrives.
            viewModel.orderCommentList(true, type)
        }
        // The callback receives a row position, which indexes mAdapter.data for the rider and
        // order extras.
        mAdapter.onClickListener = {
            val intent = Intent(requireContext(), MyCommentActivity::class.java)
            intent.putExtra("name", mAdapter.data[it].rider_name)
            intent.putExtra("time", mAdapter.data[it].receive_time)
            intent.putExtra("img", mAdapter.data[it].rider_avatar)
            intent.putExtra("isCom", mAdapter.data[it].is_rider_comment)
            intent.putExtra("orderId", mAdapter.data[it].order_id)
            startActivity(intent)
        }
        // The callback receives an item; only is_comment equal to "0" opens the evaluate screen
        // with just the order id, and any other value opens the existing review for that order and
        // goods id.
        mAdapter.onChildClickListener = {
            // "0" means the goods have not been reviewed yet
            if (it.is_comment == "0") {
                OrderEvaluateActivity.evaluate(requireContext(), it.order_id)
            } else {
                OrderedEvaluateedActivity.evaluate(requireContext(), it.order_id, it.goods_id)
            }
        }
    }


    /**
     * Reloading on every resume also refreshes the list after the user returns from a screen
     * opened by the click handlers.
     */
    override fun onResume() {
        viewModel.orderCommentList(true, type)
        super.onResume()
    }

    override fun initObserver() {
        // The observer is tied to the view lifecycle, so updates stop once the view is destroyed.
        viewModel.commentListLiveData.observe(viewLifecycleOwner) {
            mAdapter.setNewInstance(it)
            binding.refreshLayout.finishRefresh()
        }
        super.initObserver()
    }
}
