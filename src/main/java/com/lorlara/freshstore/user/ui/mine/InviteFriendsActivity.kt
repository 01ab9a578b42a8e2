/*
 * Shows the user's invite coupons in a pager and offers a share popup and a rules screen. initData
 * requests both the invite data and the share data from MineViewModel; only the invite result is
 * observed here, feeding its coupon list to the pager adapter.
 */
package com.lorlara.freshstore.user.ui.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.lorlara.freshstore.user.adapter.mine.CourteousAdapter
import com.lorlara.freshstore.user.databinding.ActivityInviteFriendsBinding
import com.lorlara.freshstore.user.popup.SharePopupWindow
import com.lorlara.freshstore.user.vm.MineViewModel
import com.lorlara.freshstore.user.base.ViewModelActivity
import com.lorlara.library.extension.singleTop

class InviteFriendsActivity : ViewModelActivity<MineViewModel, ActivityInviteFriendsBinding>() {

    companion object {

        fun startActivity(context: Context) {
            context.startActivity(singleTop(Intent(context, InviteFriendsActivity::class.java)))
        }
    }

    override val viewModel: MineViewModel by viewModels()

    private val mAdapter = CourteousAdapter()

    /**
     * Built on first tap, and given the same view model so it can use what share() loaded.
     */
    private val sharePopupWindow: SharePopupWindow by lazy {
        SharePopupWindow(this, viewModel)
    }

    override fun createBinding(): ActivityInviteFriendsBinding {
        return ActivityInviteFriendsBinding.inflate(layoutInflater)
    }

    override fun initUI(savedInstanceState: Bundle?) {
        binding.vpCourteous.adapter = mAdapter

        binding.tvInviteWeChat.setOnClickListener {
            sharePopupWindow.showPopupWindow()
        }

        binding.tvGuize.setOnClickListener {
            // Opened without singleTop, so repeated taps can stack more than one rules screen.
            startActivity(Intent(this, GuiZeActivity::class.java))
        }
    }

    override fun initData() {
        viewModel.userInvite()
        viewModel.share()
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.userInviteLiveData.observe(this) {
            // Only the coupon list of the invite result is shown; each update replaces the pages.
            mAdapter.setNewInstance(it.coupon.toMutableList())
        }
    }

}
