/*
 * Blank screen built on the message center layout, with a companion open helper that also works
 * from contexts outside an Activity.
 */
package com.lorlara.freshstore.user.ui.mine

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.lorlara.freshstore.user.databinding.ActivityMessageCenterBinding
import com.lorlara.freshstore.user.base.BaseActivity
import com.lorlara.library.extension.newTask
import com.lorlara.library.extension.singleTop

class MessageCenterActivity : BaseActivity<ActivityMessageCenterBinding>() {

    override fun createBinding(): ActivityMessageCenterBinding {
        return ActivityMessageCenterBinding.inflate(layoutInflater)
    }

    companion object {

        fun open(context: Context) {
            val intent = singleTop(Intent(context, MessageCenterActivity::class.java))

            // Android requires the new task flag when starting an Activity from a context that is
            // not an Activity, such as an application or service context.
            if (context !is Activity) {
                newTask(intent)
            }
            context.startActivity(intent)
        }
    }
}
