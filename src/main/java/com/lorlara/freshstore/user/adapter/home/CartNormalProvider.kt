/*
 * Binds cart rows through data binding. The normal row shows a coloured, enlarged price and
 * connects its quantity stepper to the adapter's numChange callback. The nested invalid-row
 * provider shows the same price without colour and sets no stepper callback. Each view holder gets
 * its listener once, when it is created, and the listener reads the row position at the moment of
 * each change, so a recycled holder reports whichever row it currently shows. convert only sets
 * data and text, so it can run on every rebind without adding listeners.
 */
package com.lorlara.freshstore.user.adapter.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.text.bold
import androidx.core.text.buildSpannedString
import androidx.core.text.color
import androidx.core.text.scale
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorlara.freshstore.user.R
import com.lorlara.freshstore.user.databinding.ItemCartBinding
import com.lorlara.freshstore.user.databinding.ItemCartInvalidBinding
import com.lorlara.freshstore.user.entity.home.Cart
import com.lorlara.freshstore.user.view.DialogTips
import com.lorlara.library.widget.number.AnimationNumberView
import com.lorlara.library.widget.number.OnNumberChangeListener
import com.lorlara.library.widget.number.NumberView

class CartNormalProvider(
    private val numChange: (afterChange: Int, layoutPosition: Int, operationType: Int) -> Boolean,

) : BaseItemProvider<Cart>() {
    override val itemViewType: Int = CART_TYPE_NORMAL
    override val layoutId: Int = R.layout.item_cart
    override fun convert(helper: BaseViewHolder, item: Cart) {
        // The cast holds because onCreateViewHolder below builds a BaseDataBindingHolder. The
        // binding is nullable, and a missing one skips the bind.
        val bind = (helper as BaseDataBindingHolder<*>).dataBinding as ItemCartBinding?
        bind?.run {
            cart = item
            // Currency symbol and price are highlighted, the unit suffix stays plain
            tvProductPrice.text = buildSpannedString {
                color(ContextCompat.getColor(context, R.color.OFC)) {
                    bold {
                        scale(1.4f) {
                            // For a price of "9.90" this gives the symbol string followed by 9.90,
                            // coloured, bold and drawn at 1.4 times the text size, before the
                            // plain unit suffix.
                            append(context.getString(R.string.symbol)).append(item.price)
                        }
                    }
                }
                append(context.getString(R.string.cart_unit_format))
            }
            // Applies the bound cart now rather than on the next frame, so a recycled row does not
            // briefly show the previous item.
            executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        BaseDataBindingHolder<ViewDataBinding>(
            LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        )

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        (viewHolder as BaseDataBindingHolder<*>).dataBinding?.let {
            (it as ItemCartBinding).numberView?.setCallback(object : OnNumberChangeListener {
                override fun shouldIntercept(afterChange: Int, operationType: Int): Boolean {
                    // Returns numChange's answer, so the adapter's owner decides whether this
                    // change is stopped. The position is read on each call, not captured when the
                    // holder is created.
                    return numChange.invoke(afterChange, viewHolder.position, operationType)
                }

                override fun onPurchaseRestrictionTips() {
                    DialogTips(context).show()
                }

                override fun onSelectRemakerOrBtich(
                    afterChange: Int,
                    operationType: Int,
                    type: Int
                ) {
                    // type is ignored. The change is passed to the number view's
                    // shouldInterceptAdd or shouldInterceptSub, depending on the operation, with
                    // afterChange as the count.
                    if (operationType == NumberView.OPERATION_ADD) {
                        viewHolder.getView<AnimationNumberView>(R.id.number)
                            .shouldInterceptAdd(afterChange)
                    } else {
                        viewHolder.getView<AnimationNumberView>(R.id.number)
                            .shouldInterceptSub(afterChange)
                    }
                }
            })
        }
    }

    class CartInvalidProvider : BaseItemProvider<Cart>() {
        override val itemViewType: Int = CART_TYPE_INVALID
        override val layoutId: Int = R.layout.item_cart_invalid
        override fun convert(helper: BaseViewHolder, item: Cart) {
            val bind = (helper as BaseDataBindingHolder<*>).dataBinding as ItemCartInvalidBinding?
            bind?.run {
                cart = item
                // Same text layout as the normal row, but without the colour span.
                tvProductPrice.text = buildSpannedString {
                    bold {
                        scale(1.4f) {
                            append(context.getString(R.string.symbol)).append(item.price)
                        }
                    }
                    append(context.getString(R.string.cart_unit_format))
                }
                executePendingBindings()
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
            BaseDataBindingHolder<ViewDataBinding>(
                LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
            )
    }
}
