/*
 * Hosts the login navigation flow and closes itself once a login result arrives. initData loads
 * the login graph into the host fragment, and the shared LoginViewModel's loginLiveData finishes
 * the activity, so a login completed in any fragment using activityViewModels() ends the whole
 * flow.
 */
package com.lorlara.freshstore.user.ui.login

import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import com.lorlara.freshstore.user.R
import com.lorlara.freshstore.user.databinding.ActivityLoginBinding
import com.lorlara.freshstore.user.vm.LoginViewModel
import com.lorlara.freshstore.user.base.ViewModelActivity

class LoginActivity: ViewModelActivity<LoginViewModel, ActivityLoginBinding>() {

    override fun createBinding(): ActivityLoginBinding {
        return ActivityLoginBinding.inflate(layoutInflater)
    }

    /**
     * Lazy, so the host fragment is looked up on first use in initData; the cast throws if
     * loginContainer is not a NavHostFragment.
     */
    private val navController by lazy {
        (supportFragmentManager.findFragmentById(R.id.loginContainer) as NavHostFragment).navController
    }

    override val viewModel: LoginViewModel by viewModels()

    override fun initData() {
        navController.graph = navController.navInflater.inflate(R.navigation.nav_login).apply {
            startDestination = R.id.loginFragment
        }
    }

    override fun initObserver() {
        super.initObserver()
        // Any emitted value finishes the activity; the value itself is ignored.
        viewModel.loginLiveData.observe(this, Observer {
            finish()
        })
    }
}
