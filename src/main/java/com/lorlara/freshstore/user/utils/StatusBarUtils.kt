/*
 * Sets the window's status bar colour and, from API 23 on, picks light or dark status icons by the
 * colour's luminance.
 */
package com.lorlara.freshstore.user.utils

import android.app.Activity
import android.os.Build
import android.view.View
import android.view.WindowManager
import androidx.annotation.ColorInt
import androidx.core.graphics.ColorUtils

object StatusBarUtils {

    /**
     * Colours the status bar; on a light colour its icons turn dark so they stay readable.
     */
    fun setColor(activity: Activity, @ColorInt color: Int) {
        val window = activity.window
        // The translucent flag must be cleared and system-bar backgrounds drawn, or statusBarColor
        // has no visible effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = color
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val decorView = window.decorView
            @Suppress("DEPRECATION")
            decorView.systemUiVisibility = if (ColorUtils.calculateLuminance(color) > 0.5) {
                decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            }
        }
    }
}
