/*
 * Asks the user to confirm deleting an order. The left button only closes the popup, while the
 * right one passes the stored order id to the delete callback and then closes it.
 */
package com.lorlara.freshstore.user.popup

import android.content.Context
import android.view.View
import com.lorlara.freshstore.user.R
import com.lorlara.freshstore.user.databinding.PopupPublicBinding
import razerdp.basepopup.BasePopupWindow

class DeleteOrderPopupWindow(context: Context,private val delete:(String)->Unit) :
    BasePopupWindow(context) {
private var orderId=""
    init { setContentView(createPopupById(R.layout.popup_public)) }
    override fun onViewCreated(contentView: View) {
        PopupPublicBinding.bind(contentView).apply {
            tvMessage.text=context.getString(R.string.delete_order)
            tvLeft.setOnClickListener { dismiss() }
            tvRight.setOnClickListener {
                delete(orderId)
                dismiss()
            }
        }
    }

    /**
     * Call before showing. The id stays until it is replaced, so a reused popup deletes the last
     * id set.
     */
    fun setData(orderId: String): DeleteOrderPopupWindow {
        this.orderId=orderId
        return this
    }
}
