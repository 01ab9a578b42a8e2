/*
 * Balance screen backed by a MineViewModel. Its startActivity helper always launches it single-top
 * and adds the new-task flag only for non-Activity contexts.
 */
package com.lorlara.freshstore.user.ui.mine

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import com.lorlara.freshstore.user.databinding.ActivityBalanceBinding
import com.lorlara.freshstore.user.vm.MineViewModel
import com.lorlara.library.base.ViewModelActivity
import com.lorlara.library.extension.newTask
import com.lorlara.library.extension.singleTop

/**
 * 余额页面
 */
class BalanceActivity : ViewModelActivity<MineViewModel, ActivityBalanceBinding>() {

    private val mineViewModel by viewModels<MineViewModel>()
    override fun getViewModel() = mineViewModel

    override fun createBinding() = ActivityBalanceBinding.inflate(layoutInflater)

    companion object {
        fun startActivity(context: Context) {
            val intent = Intent(context, BalanceActivity::class.java).singleTop()
            // Android requires a new-task flag when an activity is started from a context that is
            // not an Activity, such as the application.
            if (context !is Activity) {
                intent.newTask()
            }
            context.startActivity(intent)
        }
    }
}
