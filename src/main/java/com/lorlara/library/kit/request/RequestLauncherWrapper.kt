package com.lorlara.library.kit.request

import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher

/**
 * A permission-request launcher plus [extra], where a caller leaves data for the result callback
 * (e.g. which item asked for pictures).
 */
class RequestLauncherWrapper(private val launcher: ActivityResultLauncher<Array<String>>) {

    val extra = Bundle()

    fun launch(permissions: Array<String>) {
        launcher.launch(permissions)
    }
}
