/*
 * Shows the popup_loding layout with no views wired, so callers only show and dismiss it.
 */
package com.lorlara.freshstore.user.popup

import android.content.Context
import android.view.View
import com.lorlara.freshstore.user.R
import razerdp.basepopup.BasePopupWindow

class LodingPopupWindow(context: Context) : BasePopupWindow(context) {
    init { setContentView(createPopupById(R.layout.popup_loding)) }
    override fun onViewCreated(contentView: View) {

    }

}
