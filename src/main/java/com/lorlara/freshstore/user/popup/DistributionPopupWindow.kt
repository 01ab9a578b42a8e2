/*
 * Displays the popup_distribution layout as a plain popup, and onViewCreated sets up no views or
 * click handling.
 */
package com.lorlara.freshstore.user.popup

import android.content.Context
import android.view.View
import com.lorlara.freshstore.user.R
import razerdp.basepopup.BasePopupWindow

class DistributionPopupWindow(context: Context,private val delete:()->Unit) :
    BasePopupWindow(context) {
    init { setContentView(createPopupById(R.layout.popup_distribution)) }
    override fun onViewCreated(contentView: View) {

    }
}
