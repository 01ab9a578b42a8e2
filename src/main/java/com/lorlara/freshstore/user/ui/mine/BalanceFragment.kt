/*
 * Shows the user's balance and a list of recharge levels, and opens a recharge popup when a level
 * is tapped. The view model is taken at activity scope, so this fragment, the popup built from
 * getViewModel() and other fragments of the same activity read one MineViewModel. initData asks
 * for the balance, and the observer writes the amount and refills the level list from the result's
 * config. Any BalanceChangeEvent posted on LiveDataBus repeats initData, so the shown balance
 * follows changes made elsewhere.
 */
package com.lorlara.freshstore.user.ui.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.lorlara.freshstore.user.R
import com.lorlara.freshstore.user.adapter.mine.BalanceAdapter
import com.lorlara.freshstore.user.databinding.FragmentBalanceBinding
import com.lorlara.freshstore.user.popup.ChangePopupWindow
import com.lorlara.freshstore.user.vm.MineViewModel
import com.lorlara.library.base.ViewModelFragment
import com.lorlara.library.event.BalanceChangeEvent
import com.lorlara.library.event.LiveDataBus

class BalanceFragment : ViewModelFragment<MineViewModel, FragmentBalanceBinding>() {

    /**
     * Lazy so the controller is looked up only on first navigation, once the fragment is attached.
     */
    private val navController by lazy {
        findNavController()
    }

    //充值水平adapter
    private val rechargeLevelAdapter = BalanceAdapter()

    /**
     * Activity-scoped, so the instance is kept across this fragment's recreation and shared with
     * the activity's other fragments.
     */
    @get:JvmName("viewModelDelegate") private val viewModel: MineViewModel by activityViewModels()

    //充值弹框
    internal val changePopupWindow by lazy { ChangePopupWindow(requireContext(),getViewModel()) }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentBalanceBinding =
        FragmentBalanceBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.run {
            rvCharge.run {
                // The tapped position indexes the adapter's current data, which is the config list
                // set by the balance observer.
                rechargeLevelAdapter.setOnItemClickListener { _, _, position ->
                    changePopupWindow.setData(rechargeLevelAdapter.data[position]).showPopupWindow()
                }
                adapter = rechargeLevelAdapter
            }

            tvBalanceDetail.setOnClickListener {
                navController.navigate(R.id.toBalanceDetail)
            }
        }
    }

    /**
     * Also called again by the BalanceChangeEvent observer to refetch after a balance change.
     */
    override fun initData() {
        getViewModel().userBalance()
    }

    override fun initObserver() {
        getViewModel().userBalanceLiveData.observe(viewLifecycleOwner) {
           binding.run {
               // The money value is passed as the argument of the price_format string resource.
               tvBalance.text = getString(R.string.price_format, it.money)
               // The whole level list is replaced each time a balance arrives; a null config
               // passes null to the adapter.
               rechargeLevelAdapter.setNewInstance(it.config?.toMutableList())
           }
        }

        LiveDataBus.toObserve(BalanceChangeEvent::class.java).observe(viewLifecycleOwner) {
            initData()
        }

    }

    override fun getViewModel(): MineViewModel = viewModel
}
