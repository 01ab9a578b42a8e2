/*
 * Follows the same stepper-to-adapter flow as the promotion listener, but for HomeRecommendAdapter
 * rows. Here tag_type is required rather than defaulted: both shouldIntercept and the tag_type
 * branches apply !! to it, so a row with a null tag_type throws NullPointerException instead of
 * being treated as 0. Picked ids flow through the shared selectId holder into
 * HomeRecommendSelectListenerFirst or HomeRecommendSelectListenerSecond. Those listeners then call
 * back into the row's number view.
 */
package com.lorlara.freshstore.user.adapter.home

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorlara.freshstore.user.R
import com.lorlara.freshstore.user.popup.OrderSelectPopupWindow
import com.lorlara.library.widget.number.AnimationNumberView
import com.lorlara.library.widget.number.OnNumberChangeListener
import kotlin.jvm.internal.Ref
import com.lorlara.library.widget.number.NumberView

class HomeRecommendNumberChangeListener(
    private val adapter: HomeRecommendAdapter,
    val viewHolder: BaseViewHolder,
    val selectId: Ref.ObjectRef<String>
) :
    OnNumberChangeListener {

    override fun shouldIntercept(afterChange: Int, operationType: Int): Boolean {
        // Example: raising a count to 3 on an item whose tag_type is "2" calls numChange(3,
        // OPERATION_ADD, id, selectId.element, 2). The callback's Boolean is returned unchanged.
        return adapter.numChange.invoke(
            afterChange,
            operationType,
            adapter.data[viewHolder.position].id,
            selectId.element,
            adapter.data[viewHolder.layoutPosition].tag_type!!.toInt()
        )
    }

    override fun onSelectRemakerOrBtich(afterChange: Int, operationType: Int, type: Int) {
        // With no selection yet, the popup opens before any tag_type check. This lets a null
        // tag_type pass this branch, though the same row still fails in shouldIntercept.
        if (selectId.element.isEmpty()) {
            val select =
                OrderSelectPopupWindow(
                    adapter.context
                )
            select.showPopupWindow()
            select.setData(
                adapter.data[viewHolder.layoutPosition],
                HomeRecommendSelectListenerFirst(
                    this,
                    operationType,
                    afterChange
                )
            )
        } else if (adapter.data[viewHolder.layoutPosition].tag_type!!.toInt() == 2) {
            // tag_type 2 asks for a choice again even when a selection exists.
            val select =
                OrderSelectPopupWindow(
                    adapter.context
                )
            select.showPopupWindow()
            select.setData(
                adapter.data[viewHolder.layoutPosition],
                HomeRecommendSelectListenerSecond(
                    this,
                    operationType,
                    afterChange
                )
            )
        } else if (adapter.data[viewHolder.layoutPosition].tag_type!!.toInt() == 1) {
            //类型 1 不弹出选择
            if (operationType == NumberView.OPERATION_ADD) {
                // tag_type 1 replays the change directly, without a popup. Other tag_type values
                // with a non-empty selection do nothing here.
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
     * Empty, so no purchase-limit message is shown for recommended items.
     */
    override fun onPurchaseRestrictionTips() {
    }

}
