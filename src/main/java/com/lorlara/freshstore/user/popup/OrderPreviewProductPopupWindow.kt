/*
 * Bottom-sheet popup that shows a read-only list of order preview products. It uses the same
 * layout as the coupon popup. The layout is inflated in init and bound in onViewCreated, which
 * sets the title and creates the product adapter. setData fills the adapter afterwards and returns
 * the popup for chaining. Confirm, cancel, back press and outside taps all just close it.
 */
package com.lorlara.freshstore.user.popup

import android.content.Context
import android.view.View
import android.view.animation.Animation
import com.lorlara.freshstore.user.R
import com.lorlara.freshstore.user.adapter.product.OrderProductListAdapter
import com.lorlara.freshstore.user.databinding.PopupOrderPreviewProductBinding
import com.lorlara.freshstore.user.entity.order.OrderPreviewProduct
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class OrderPreviewProductPopupWindow(context: Context) : BasePopupWindow(context) {
    private var binding: PopupOrderPreviewProductBinding? = null
    private lateinit var productAdapter: OrderProductListAdapter

    init {
        setBackPressEnable(true)
        setOutSideDismiss(true)
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.AnimationBuilder().withTranslation(TranslationConfig.FROM_BOTTOM)
            .toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.AnimationBuilder().withTranslation(TranslationConfig.TO_BOTTOM)
            .toShow()
    }

    init { setContentView(createPopupById(R.layout.popup_order_preview_product)) }
    override fun onViewCreated(contentView: View) {
        binding = PopupOrderPreviewProductBinding.bind(contentView).apply {
            tvTitle.text = context.getString(R.string.select_receive_time)
            productAdapter = OrderProductListAdapter()

            // Confirm only dismisses, since this list has no selection to report.
            tvConfirm.setOnClickListener {
                dismiss()
            }
            tvCancel.setOnClickListener {
                dismiss()
            }
            rvProduct.apply {
                adapter = productAdapter
            }
        }
    }

    fun setData(list: List<OrderPreviewProduct>): OrderPreviewProductPopupWindow {
        // Needs productAdapter from onViewCreated, because it is lateinit. The list is copied into
        // a new mutable list before it reaches the adapter.
        productAdapter.setNewInstance(list.toMutableList())
        return this
    }
}
