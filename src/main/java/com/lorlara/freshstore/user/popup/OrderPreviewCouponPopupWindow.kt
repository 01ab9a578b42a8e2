/*
 * Bottom-sheet popup that lists order coupons and reports the chosen one through the selectCoupon
 * callback. The layout is inflated in init, and onViewCreated binds it and builds the adapter.
 * setData then fills the list, so setData works only after the view exists. Confirm, or tapping
 * the last row, dismisses the popup and passes the adapter's current item (possibly null) to the
 * callback.
 */
package com.lorlara.freshstore.user.popup

import android.content.Context
import android.view.View
import android.view.animation.Animation
import androidx.recyclerview.widget.DefaultItemAnimator
import com.lorlara.freshstore.user.R
import com.lorlara.freshstore.user.adapter.product.OrderPreViewCouponAdapter
import com.lorlara.freshstore.user.databinding.PopupOrderPreviewProductBinding
import com.lorlara.freshstore.user.entity.order.OrderCoupon
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class OrderPreviewCouponPopupWindow(context: Context, private val selectCoupon: (OrderCoupon?) -> Unit) :
    BasePopupWindow(context) {
    private var binding: PopupOrderPreviewProductBinding? = null
    private lateinit var couponAdapter: OrderPreViewCouponAdapter

    init {
        // Back press and outside taps close the popup without calling selectCoupon.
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
            tvTitle.text = context.getString(R.string.coupons)
            couponAdapter = OrderPreViewCouponAdapter()

            tvConfirm.setOnClickListener {
                dismiss()
                // The popup is dismissed first, and only then is the current item handed over.
                selectCoupon.invoke(couponAdapter.getCurrentItem())
            }
            tvCancel.setOnClickListener {
                dismiss()
            }

            rvProduct.apply {
                couponAdapter.setOnItemClickListener { _, _, position ->
                    val currentSelect = couponAdapter.selectPosition
                    couponAdapter.selectPosition = position
                    couponAdapter.notifyItemChanged(currentSelect)
                    couponAdapter.notifyItemChanged(position)
                    // Picking the last entry confirms the selection right away
                    if (position == couponAdapter.data.lastIndex) {
                        tvConfirm.performClick()
                    }
                }
                adapter = couponAdapter
                (itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
            }
        }
    }

    fun setData(list: List<OrderCoupon>): OrderPreviewCouponPopupWindow {
        // The list is copied into a new mutable list. Calling this before onViewCreated has run
        // throws, because couponAdapter is lateinit.
        couponAdapter.setNewInstance(list.toMutableList())
        return this
    }
}
