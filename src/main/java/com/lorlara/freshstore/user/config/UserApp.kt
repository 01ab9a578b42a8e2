/*
 * Sets up the application at start: it stores the application context, runs the library init,
 * registers itself for activity lifecycle callbacks, records privacy display and consent on the
 * map and location SDKs, and registers the WeChat API under WX_APP_ID. It then listens on
 * LiveDataBus for ReLoginEvent for the life of the process, clearing the stored token and opening
 * the login screen.
 */
package com.lorlara.freshstore.user.config

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.Observer
import com.amap.api.location.AMapLocationClient
import com.amap.api.services.core.ServiceSettings
import com.lorlara.freshstore.user.ui.login.LoginActivity
import com.lorlara.library.config.Constant
import com.lorlara.library.event.LiveDataBus
import com.lorlara.library.event.ReLoginEvent
import com.lorlara.library.extension.init
import com.lorlara.library.extension.newTask
import com.lorlara.library.extension.singleTop
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class UserApp: Application(), Application.ActivityLifecycleCallbacks {

    companion object {
        var context: Context? = null
        /**微信api*/
        var mWxApi: IWXAPI? = null
        /**
         * Must hold the app's WeChat id, since onCreate uses it both to create the API object and
         * to register the app.
         */
        var WX_APP_ID = "YOUR_WX_APP_ID"
    }

    override fun onCreate() {
        super.onCreate()
        context = applicationContext
        init(this)
        registerActivityLifecycleCallbacks(this)
        // Privacy display and consent are set on the map services and location SDKs before any of
        // their services are used.
        ServiceSettings.updatePrivacyShow(this, true, true)
        ServiceSettings.updatePrivacyAgree(this, true)
        AMapLocationClient.updatePrivacyShow(this, true, true)
        AMapLocationClient.updatePrivacyAgree(this, true)
        //微信
        mWxApi = WXAPIFactory.createWXAPI(this, WX_APP_ID,  false)
        mWxApi!!.registerApp(WX_APP_ID)

        if (isMainThread()) {
            // observeForever has no lifecycle owner, so this observer is never removed and stays
            // active while the process lives.
            LiveDataBus.toObserve(ReLoginEvent::class.java).observeForever(object :
                Observer<ReLoginEvent> {
                override fun onChanged(event: ReLoginEvent) {
                    // Clearing the token first means any later isUserLogin check reports the user
                    // as logged out.
                    Constant.token = null
                    startActivity(newTask(singleTop(Intent(this@UserApp,LoginActivity::class.java))))
                }
            })
        }

    }

    private fun isMainThread() = true

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        
    }

    override fun onActivityStarted(activity: Activity) {
        // Logs each started activity's class name at error level.
        Log.e("名字",activity.localClassName)
    }

    override fun onActivityResumed(activity: Activity) {
        
    }

    override fun onActivityPaused(activity: Activity) {
        
    }

    override fun onActivityStopped(activity: Activity) {
        
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        
    }

    override fun onActivityDestroyed(activity: Activity) {
        
    }

}
