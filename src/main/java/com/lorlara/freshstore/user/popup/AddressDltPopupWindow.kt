/*
 * Shows a two-button confirmation popup for deleting an address: the left button only closes it,
 * and the right one runs the delete callback and then closes it.
 */
package com.lorlara.freshstore.user.popup

import android.content.Context
import android.view.View
import android.widget.TextView

import com.lorlara.freshstore.user.R

import razerdp.basepopup.BasePopupWindow

class AddressDltPopupWindow(
    context: Context,
    private val delete:()->Unit
) : BasePopupWindow(context) {
    /**
     * The content view is set at construction, before onViewCreated looks up its views.
     */
    init { setContentView(createPopupById(R.layout.popup_public)) }
    override fun onViewCreated(contentView: View) {
        findViewById<TextView>(R.id.tvMessage).text = context.getString(R.string.delete_address)
        findViewById<TextView>(R.id.tvLeft).setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.tvRight).setOnClickListener {
            delete()
            dismiss()
        }
    }
}
