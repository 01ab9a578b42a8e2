/*
 * Shows a confirmation popup using the shared popup_public layout with a fixed message. The left
 * button only closes it. The right button is relabelled and opens AddressActivity with EXTRA_INDEX
 * set to 0, then closes the popup.
 */
package com.lorlara.freshstore.user.popup

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.lorlara.freshstore.user.R
import com.lorlara.freshstore.user.ui.mine.AddressActivity
import com.lorlara.library.config.Constant
import com.lorlara.library.extension.single
import razerdp.basepopup.BasePopupWindow

class NoAddressPopupWindow(context: Context) : BasePopupWindow(context) {
    init { setContentView(createPopupById(R.layout.popup_public)) }
    override fun onViewCreated(contentView: View) {
        // The message and the right label are set in code, so this popup replaces the shared
        // layout's own texts.
        findViewById<TextView>(R.id.tvMessage).text = "当前未添加地址，是否前往添加"
        findViewById<TextView>(R.id.tvLeft).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.tvRight).apply {
            text = "前往"
            setOnClickListener {
                // Both the Intent and startActivity use the popup's context, not the clicked
                // view's.
                this@NoAddressPopupWindow.context.startActivity(
                    Intent(
                        this@NoAddressPopupWindow.context, AddressActivity::class.java
                    ).putExtra(Constant.Key.EXTRA_INDEX, 0).single()
                )
                dismiss()
            }
        }
    }
}
