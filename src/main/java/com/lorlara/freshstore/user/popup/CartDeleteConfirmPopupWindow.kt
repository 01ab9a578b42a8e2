/*
 * Asks the user to confirm removing one cart item or clearing the whole cart, then calls the
 * matching CartViewModel method; setData sets the mode and hint, and the confirm button reads the
 * stored position when tapped.
 */
package com.lorlara.freshstore.user.popup

import android.content.Context
import android.view.View

import com.lorlara.freshstore.user.R
import com.lorlara.freshstore.user.adapter.home.CartAdapter
import com.lorlara.freshstore.user.databinding.PopupDeleteCartBinding
import com.lorlara.freshstore.user.vm.CartViewModel

import razerdp.basepopup.BasePopupWindow

class CartDeleteConfirmPopupWindow(
    context: Context,
    private val viewModel: CartViewModel,
    private val cartAdapter: CartAdapter
) : BasePopupWindow(context) {
    private lateinit var binding: PopupDeleteCartBinding
    // a negative position means the whole cart is cleared
    private var position = -1

    init { setContentView(createPopupById(R.layout.popup_delete_cart)) }
    override fun onViewCreated(contentView: View) {
        binding = PopupDeleteCartBinding.bind(contentView)
        binding.tvCancel.setOnClickListener { dismiss() }
        binding.tvConfirm.setOnClickListener {
            // Position 0 is the first item, so the check is >= 0; the default of -1 clears
            // everything.
            if (position >= 0) viewModel.deleteCart(position)
            else viewModel.clearCart()
            dismiss()
        }
    }

    fun setData(position: Int): CartDeleteConfirmPopupWindow {
        this.position = position
        // Writes the hint directly, so binding must already be set by onViewCreated, or lateinit
        // throws.
        binding.tvHint.text = context.getString(if (position >= 0) R.string.confirm_delete_cart else R.string.confirm_clear_cart)
        return this
    }
}
