/*
 * Decides the first real screen at launch and then closes itself. A first run opens the guide;
 * otherwise a null or blank saved location opens location selection, and a saved one opens home.
 * Every branch starts its target with singleTop before finish.
 */
package com.lorlara.freshstore.user.ui.login

import android.content.Intent
import com.lorlara.freshstore.user.databinding.ActivitySplashBinding
import com.lorlara.freshstore.user.ui.home.HomeActivity
import com.lorlara.freshstore.user.ui.location.LocationActivity
import com.lorlara.freshstore.user.base.BaseActivity
import com.lorlara.library.config.Constant
import com.lorlara.library.extension.singleTop

class SplashActivity: BaseActivity<ActivitySplashBinding>() {

    override fun initData() {
        if (Constant.isFirst) {
            startActivity(Intent(this, GuideActivity::class.java).singleTop())
        }else {
            // isNullOrBlank treats null, empty and whitespace-only values alike.
            if (Constant.selectedLocation.isNullOrBlank()) {
                startActivity(Intent(this, LocationActivity::class.java).singleTop())
            }else {
                startActivity(Intent(this, HomeActivity::class.java).singleTop())
            }
        }
        // Finishing removes the splash from the back stack, so back never returns to it.
        finish()
    }

    override fun createBinding(): ActivitySplashBinding {
        return ActivitySplashBinding.inflate(layoutInflater)
    }
}
