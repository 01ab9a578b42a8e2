/*
 * Wires the profile tab's views to other screens and to MineViewModel. onViewCreated sets the
 * click handlers, load asks the view model for the member info and the counts, and initObserver
 * renders the two LiveData results through showMember and showCounts. load runs from onResume,
 * onHiddenChanged, pull-to-refresh and two LiveDataBus events, so the same requests can repeat.
 * The renderers fall back to defaults on null results.
 */
package com.lorlara.freshstore.user.ui.mine

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.lorlara.freshstore.user.R
import com.lorlara.freshstore.user.adapter.mine.MineBannerAdapter
import com.lorlara.freshstore.user.base.ViewModelFragment
import com.lorlara.freshstore.user.databinding.FragmentMineBinding
import com.lorlara.freshstore.user.entity.mine.MemberCenterEntity
import com.lorlara.freshstore.user.entity.mine.MineBanner
import com.lorlara.freshstore.user.entity.mine.MineMSGBean
import com.lorlara.freshstore.user.ui.mine.comment.MyCommentListActivity
import com.lorlara.freshstore.user.ui.order.MineOrderActivity
import com.lorlara.freshstore.user.ui.web.CustomServiceActivity
import com.lorlara.freshstore.user.vm.MineViewModel
import com.lorlara.library.event.BalanceChangeEvent
import com.lorlara.library.event.LiveDataBus
import com.lorlara.library.event.TokenChangeEvent
import com.lorlara.library.extension.loadCircleImage
import com.lorlara.library.extension.singleTop

/**
 * 我的 (HomeActivity's fifth tab): the user's profile, balance, coupons, order counts and banner
 * (user/index, user/getUserCenterInfo), and the entries to the personal screens. Entries that
 * need an account go through isUserLogin, which opens the login when there is none. The data is
 * reloaded whenever the tab shows and after a login, logout or balance change.
 */
class MineFragment : ViewModelFragment<MineViewModel, FragmentMineBinding>() {

    companion object {
        fun newInstance() = MineFragment()
    }

    /**
     * viewModels() scopes the view model to this fragment, so it outlives configuration changes
     * but not the fragment.
     */
    override val viewModel: MineViewModel by viewModels()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentMineBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.run {
            // The pull both reloads and schedules a finish after 1000 ms, so the spinner stops
            // even if no member result arrives; showMember can stop it sooner.
            refreshLayout.setOnRefreshListener {
                load()
                it.finishRefresh(1000)
            }
            // The banner gets the lifecycle, then an adapter, then create(). Its pages arrive
            // later through refreshData in showMember.
            bannerMine.setLifecycleRegistry(lifecycle)
                .setAdapter(MineBannerAdapter())
                .create()
            ivSet.setOnClickListener { open(SetActivity::class.java) }
            ivAvatar.setOnClickListener { if (isUserLogin()) PersonalDataActivity.startActivity(requireContext()) }
            // The nickname reuses the avatar's handler through performClick, so the login check
            // lives in one place; the "more charge" link does the same with the balance row.
            tvNickname.setOnClickListener { ivAvatar.performClick() }
            frMsg.setOnClickListener { if (isUserLogin()) MessageCenterActivity.open(requireContext()) }
            llBalance.setOnClickListener { if (isUserLogin()) BalanceActivity.startActivity(requireContext()) }
            tvMoreCharge.setOnClickListener { llBalance.performClick() }
            llCoupons.setOnClickListener { if (isUserLogin()) CouponActivity.start(requireContext()) }
            // The indexes 0 all, 1 pending payment and 2 to be delivered match MineOrderActivity's
            // tabs.
            tvAllOrders.setOnClickListener { openOrders(0) }
            tvPendingPayment.setOnClickListener { openOrders(1) }
            tvToBeDelivered.setOnClickListener { openOrders(2) }
            tvComment.setOnClickListener { if (isUserLogin()) open(MyCommentListActivity::class.java) }
            tvMyCollection.setOnClickListener { if (isUserLogin()) CollectionActivity.tabSelect(requireContext(), 0) }
            tvShippingAddress.setOnClickListener { if (isUserLogin()) open(AddressActivity::class.java) }
            tvArrivalReminder.setOnClickListener { if (isUserLogin()) open(OrderMessageActivity::class.java) }
            tvInviteCourteous.setOnClickListener { if (isUserLogin()) InviteFriendsActivity.startActivity(requireContext()) }
            // Help, customer service and about skip isUserLogin, so they open while logged out.
            tvHelpFeedback.setOnClickListener { HelpFeedbackActivity.startActivity(requireContext()) }
            tvContactCustomerService.setOnClickListener { open(CustomServiceActivity::class.java) }
            tvAbout.setOnClickListener { open(AboutActivity::class.java) }
        }
    }

    private fun open(activity: Class<*>) {
        startActivity(Intent(requireContext(), activity).singleTop())
    }

    /**
     * All three order entries go through here, so each tab index passes the same login check.
     */
    private fun openOrders(index: Int) {
        if (isUserLogin()) MineOrderActivity.openTab(requireContext(), index)
    }

    /** Both requests answer null at once when nobody is logged in. */
    private fun load() {
        viewModel.userIndex()
        viewModel.userMSG()
    }

    /**
     * onResume also fires while this tab is hidden behind another one. isHidden stops the reload
     * there, and onHiddenChanged covers the switch back.
     */
    override fun onResume() {
        super.onResume()
        if (!isHidden) load()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) load()
    }

    /**
     * The observers use viewLifecycleOwner, so they detach with the view. Both bus events just
     * call load, which refetches everything.
     */
    override fun initObserver() {
        super.initObserver()
        viewModel.memberInfoLiveData.observe(viewLifecycleOwner) { showMember(it) }
        viewModel.msgInfoLiveData.observe(viewLifecycleOwner) { showCounts(it) }
        LiveDataBus.toObserve(TokenChangeEvent::class.java).observe(viewLifecycleOwner) { load() }
        LiveDataBus.toObserve(BalanceChangeEvent::class.java).observe(viewLifecycleOwner) { load() }
    }

    private fun showMember(member: MemberCenterEntity?) {
        binding.run {
            refreshLayout.finishRefresh()
            // A blank or missing avatar sets the default image directly. Otherwise the circle
            // loader falls back to the same image on error.
            if (member?.avatar.isNullOrBlank()) {
                ivAvatar.setImageResource(R.mipmap.user_profile)
            } else {
                ivAvatar.loadCircleImage(member?.avatar, error = R.mipmap.user_profile)
            }
            // A null member, as when logged out, shows "登录/注册", "0.00" balance and "0" coupons.
            tvNickname.text = member?.nickname ?: "登录/注册"
            tvBalance.text = member?.money ?: "0.00"
            tvCoupons.text = member?.coupon_num ?: "0"
            // A null or empty banner list hides the banner, yet refreshData still gets an empty
            // list, so old pages are cleared.
            bannerMine.isVisible = !member?.banner.isNullOrEmpty()
            bannerMine.refreshData(member?.banner ?: emptyList<MineBanner>())
        }
    }

    /** Order counts show as badges when above 0; unread messages light the dot. */
    private fun showCounts(counts: MineMSGBean?) {
        binding.run {
            // For example, waitForPay 3 shows a badge "3". A value of 0 or null hides the badge,
            // though its text is still set to "0".
            val waitForPay = counts?.waitForPay ?: 0
            tvOrderNum.isVisible = waitForPay > 0
            tvOrderNum.text = waitForPay.toString()
            val toReceive = counts?.wetForReceive ?: 0
            tvDeliveredNum.isVisible = toReceive > 0
            tvDeliveredNum.text = toReceive.toString()
            viewRedMsg.isVisible = (counts?.mesNum ?: 0) > 0
        }
    }
}
