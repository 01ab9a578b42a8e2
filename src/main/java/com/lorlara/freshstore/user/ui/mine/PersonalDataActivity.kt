/*
 * Opens the personal data screen, backed by a MineViewModel. The screen closes as soon as
 * userProfileLiveData emits.
 */
package com.lorlara.freshstore.user.ui.mine

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import com.lorlara.freshstore.user.databinding.ActivityPersonalDataBinding
import com.lorlara.freshstore.user.vm.MineViewModel
import com.lorlara.library.base.ViewModelActivity
import com.lorlara.library.extension.newTask
import com.lorlara.library.extension.singleTop

class PersonalDataActivity : ViewModelActivity<MineViewModel, ActivityPersonalDataBinding>() {

    companion object {
        /**
         * Like the other launchers here, newTask is applied only when the context is not an
         * Activity.
         */
        fun startActivity(context: Context) {
            val intent = Intent(context, PersonalDataActivity::class.java).singleTop()
            if (context !is Activity) intent.newTask()
            context.startActivity(intent)
        }
    }

    private val mineViewModel: MineViewModel by viewModels()

    override fun createBinding() = ActivityPersonalDataBinding.inflate(layoutInflater)

    override fun initObserver() {
        super.initObserver()

        // Any emission finishes the screen, whatever value it carries.
        getViewModel().userProfileLiveData.observe(this){
            finish()
        }

    }

    override fun getViewModel() = mineViewModel
}
