/*
 * Offers a new-user award. Close just dismisses, while the award button runs the award callback
 * before dismissing, and back press or a touch outside also closes the popup.
 */
package com.lorlara.freshstore.user.popup

import android.content.Context
import android.view.View
import com.lorlara.freshstore.user.R
import com.lorlara.freshstore.user.databinding.PopupHomeUserBinding
import razerdp.basepopup.BasePopupWindow

class NewUserPopupWindow(context: Context,private val award:()->Unit) : BasePopupWindow(context) {
    init { setContentView(createPopupById(R.layout.popup_home_user)) }
    override fun onViewCreated(contentView: View) {
        PopupHomeUserBinding.bind(contentView).run {
            ivClose.setOnClickListener {
                dismiss()
            }
            tvGoAward.setOnClickListener {
                award()
                dismiss()
            }
        }
    }

    init {
        setBackPressEnable(true)
        setOutSideDismiss(true)
    }
}
