/*
 * Settings screen that opens agreement and license pages in a web view, clears the cache, toggles
 * the positioning flag, and offers sign-out and account cancellation through two confirm popups.
 * Sign-out is done locally: it clears the token and posts TokenChangeEvent(false). Cancellation
 * first calls MineViewModel.userAccountOff. The same clearing runs only when userLoginOutLiveData
 * emits, and it then also finishes this activity.
 */
package com.lorlara.freshstore.user.ui.mine

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.lorlara.freshstore.user.R
import com.lorlara.freshstore.user.databinding.ActivitySetBinding
import com.lorlara.freshstore.user.popup.SignOutPopupWindow
import com.lorlara.freshstore.user.ui.home.HomeActivity
import com.lorlara.freshstore.user.ui.web.WebViewActivity
import com.lorlara.freshstore.user.utils.CacheDataManager
import com.lorlara.freshstore.user.vm.MineViewModel
import com.lorlara.freshstore.user.base.ViewModelActivity
import com.lorlara.library.config.Constant
import com.lorlara.library.event.LiveDataBus
import com.lorlara.library.event.TokenChangeEvent

class SetActivity : ViewModelActivity<MineViewModel, ActivitySetBinding>() {

    override val viewModel: MineViewModel by viewModels()
    /**
     * Created on first use. Confirming clears the token, tells listeners on LiveDataBus that login
     * is gone, and calls HomeActivity.tabSelect with -1 without finishing this screen.
     */
    private val signOutPopupWindow: SignOutPopupWindow by lazy {
        SignOutPopupWindow(this) {
            Constant.token = null
            LiveDataBus.post(TokenChangeEvent(false))
            HomeActivity.tabSelect(this, -1)
        }
    }

    /**
     * Uses the same popup class as sign-out, but confirming only asks the view model to cancel the
     * account. Local logout waits for userLoginOutLiveData.
     */
    private val loginOutPopupWindow: SignOutPopupWindow by lazy {
        SignOutPopupWindow(this) {
            viewModel.userAccountOff()
        }
    }

    override fun createBinding(): ActivitySetBinding =
        ActivitySetBinding.inflate(layoutInflater)

    override fun initUI(savedInstanceState: Bundle?) {
        binding.apply {
            tvServiceAgreement.setOnClickListener {
                WebViewActivity.openUrl(
                    this@SetActivity,
                    Constant.Url.TIPS
                )
            }
            tvPrivacyPolicy.setOnClickListener {
                WebViewActivity.openUrl(
                    this@SetActivity,
                    Constant.Url.TIPS
                )
            }
            tvSoftwareLicense.setOnClickListener {
                WebViewActivity.openUrl(
                    this@SetActivity,
                    Constant.Url.LICENSE
                )
            }
            tvSignOut.setOnClickListener {
                // The title is set again on every click, after the popup is shown.
                signOutPopupWindow.showPopupWindow()
                signOutPopupWindow.setTitle(getString(R.string.sign_out_tips))
            }
            tvLogout.setOnClickListener {
                loginOutPopupWindow.showPopupWindow()
                loginOutPopupWindow.setTitle("确定注销该帐号吗？")
            }
            viewClearCache.setOnClickListener {
                // The size label is recomputed after clearing, so it shows what remains.
                CacheDataManager.clearAllCache(this@SetActivity)
                showMessage("清理成功！")
                tvClearCache.text = CacheDataManager.getTotalCacheSize(this@SetActivity)
            }
            tvClearCache.text = CacheDataManager.getTotalCacheSize(this@SetActivity)
            // The switch starts from the stored flag and writes each change straight back to
            // Constant.isPositioning.
            switchDefault.isChecked = Constant.isPositioning
            switchDefault.setOnCheckedChangeListener { compoundButton, isChecked ->
                Constant.isPositioning = isChecked
            }
        }
    }


    override fun initObserver() {
        // Repeats the sign-out popup's clearing steps, then also closes this screen.
        viewModel.userLoginOutLiveData.observe(this, Observer {
            Constant.token = null
            LiveDataBus.post(TokenChangeEvent(false))
            HomeActivity.tabSelect(this, -1)
            finish()
        })
        super.initObserver()
    }

}
