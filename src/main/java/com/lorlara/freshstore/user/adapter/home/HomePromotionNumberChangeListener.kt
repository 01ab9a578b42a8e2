/*
 * Connects the quantity stepper on a promotion list row to its adapter. Before a count change
 * takes effect, shouldIntercept passes the new count, the operation, the item id, the current
 * selection and the item's tag_type to the adapter's numChange callback, and that callback's
 * Boolean decides the outcome. When the stepper asks for a selection, onSelectRemakerOrBtich does
 * one of two things. It may open an OrderSelectPopupWindow whose click listener saves the picked
 * id and replays the change on the row's number view. For tag_type 1 with a selection already
 * made, it replays the change directly. selectId is a Ref.ObjectRef, so this listener, its popup
 * callbacks and the code that created it all read and write one shared value.
 */
package com.lorlara.freshstore.user.adapter.home

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorlara.freshstore.user.R
import com.lorlara.freshstore.user.popup.OrderSelectPopupWindow
import com.lorlara.library.widget.number.AnimationNumberView
import com.lorlara.library.widget.number.OnNumberChangeListener
import kotlin.jvm.internal.Ref
import com.lorlara.library.widget.number.NumberView

/**
 * viewHolder and selectId are public so the HomePromotionSelectListener classes can reach this
 * row's number view and store the chosen id.
 */
class HomePromotionNumberChangeListener(
    private val adapter: HomePromotionChildAdapter,
    val viewHolder: BaseViewHolder,
    val selectId: Ref.ObjectRef<String>
) :
    OnNumberChangeListener {

    override fun shouldIntercept(afterChange: Int, operationType: Int): Boolean {
        // A null tag_type is sent as 0. Otherwise tag_type must parse as an integer, because
        // toInt() throws NumberFormatException on text such as "a".
        return if (adapter.data[viewHolder.layoutPosition].tag_type != null)
            adapter.numChange.invoke(
                afterChange,
                operationType,
                adapter.data[viewHolder.position].id,
                selectId.element,
                adapter.data[viewHolder.layoutPosition].tag_type!!.toInt()
            )
        else adapter.numChange.invoke(
            afterChange,
            operationType,
            adapter.data[viewHolder.position].id,
            selectId.element,
            0
        )
    }

    override fun onSelectRemakerOrBtich(afterChange: Int, operationType: Int, type: Int) {
        // An empty selection means nothing has been picked yet, so the popup opens whatever the
        // tag_type is.
        if (selectId.element.isEmpty()) {
            val select =
                OrderSelectPopupWindow(
                    adapter.context
                )
            select.showPopupWindow()
            select.setData(
                adapter.data[viewHolder.layoutPosition],
                HomePromotionSelectListenerFirst(
                    this,
                    operationType,
                    afterChange
                )
            )
        } else if (adapter.data[viewHolder.layoutPosition].tag_type?.toInt() == 2) {
            // For tag_type 2 the picker opens again even when a selection exists, so every count
            // change asks for a fresh choice.
            val select =
                OrderSelectPopupWindow(
                    adapter.context
                )
            select.showPopupWindow()
            select.setData(
                adapter.data[viewHolder.layoutPosition],
                HomePromotionSelectListenerSecond(
                    this,
                    operationType,
                    afterChange
                )
            )
        } else if (adapter.data[viewHolder.layoutPosition].tag_type?.toInt() == 1) {
            //类型 1 不弹出选择
            if (operationType == NumberView.OPERATION_ADD) {
                // tag_type 1 skips the popup. afterChange goes back to the number view's add or
                // subtract path, chosen by operationType. Any other tag_type with a selection set
                // falls through and does nothing.
                viewHolder.getView<AnimationNumberView>(R.id.number).run {
                    shouldInterceptAdd(afterChange)
                }
            } else {
                viewHolder.getView<AnimationNumberView>(R.id.number).run {
                    shouldInterceptSub(afterChange)
                }
            }
        }
    }

    /**
     * Left empty, so purchase-limit notices from the number view give no feedback on this row.
     */
    override fun onPurchaseRestrictionTips() {
    }

}
