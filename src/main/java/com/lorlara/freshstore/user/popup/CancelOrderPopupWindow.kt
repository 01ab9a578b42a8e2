/*
 * Reuses the shared two-button popup layout to confirm an order cancellation, passing the stored
 * pay price to the callback when the right button is tapped.
 */
package com.lorlara.freshstore.user.popup

import android.content.Context
import android.view.View

import com.lorlara.freshstore.user.R
import com.lorlara.freshstore.user.databinding.PopupPublicBinding

import razerdp.basepopup.BasePopupWindow

class CancelOrderPopupWindow(
    context: Context,
    private val cancel:(String)->Unit
) : BasePopupWindow(context){
    /**
     * Stays empty unless setData runs before the confirm tap; this value is what cancel receives.
     */
    private var payPrice = ""

    init { setContentView(createPopupById(R.layout.popup_public)) }
    override fun onViewCreated(contentView: View) {
        val binding = PopupPublicBinding.bind(contentView)
        binding.tvMessage.text = context.getString(R.string.tips_cancel_order)
        binding.tvRight.text = context.getString(R.string.cancel_order)
        binding.tvLeft.setOnClickListener { dismiss() }
        binding.tvRight.setOnClickListener {
            cancel(payPrice)
            dismiss()
        }
    }

    /**
     * Returns this so the call can be chained before the popup is shown.
     */
    fun setData(payPrice:String):CancelOrderPopupWindow{
        this.payPrice = payPrice
        return this
    }
}
