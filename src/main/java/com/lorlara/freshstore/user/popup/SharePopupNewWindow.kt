/*
 * Reuses the share layout as a plain chooser. It reports the tapped button to the caller's
 * SimpleDataClickListener as an Int and then dismisses, which leaves the actual sharing to the
 * caller.
 */
package com.lorlara.freshstore.user.popup

import android.content.Context
import android.view.View
import android.widget.TextView

import com.lorlara.freshstore.user.R
import com.lorlara.freshstore.user.utils.SimpleDataClickListener

import razerdp.basepopup.BasePopupWindow

class SharePopupNewWindow(context: Context, val sim: SimpleDataClickListener<Int>) : BasePopupWindow(context){
    init { setContentView(createPopupById(R.layout.popup_share)) }
    override fun onViewCreated(contentView: View) {
        findViewById<TextView>(R.id.tvWx).setOnClickListener {
            // The listener receives 0 for tvWx and 1 for tvFriend, and it is called before dismiss
            // in both cases.
            sim.onClick(0)
            dismiss()
        }
        findViewById<TextView>(R.id.tvFriend).setOnClickListener {
            sim.onClick(1)
            dismiss()
        }
    }
}
