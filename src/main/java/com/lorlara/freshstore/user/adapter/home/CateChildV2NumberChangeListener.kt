/*
 * Handles quantity changes on a product row where an option may need to be picked first. The
 * chosen option id lives in a Ref.ObjectRef shared with the creator, so a pick made here is seen
 * by later calls and by every other holder of that reference. shouldIntercept lets the adapter's
 * numChange veto a change. onSelectRemakerOrBtich then either opens OrderSelectPopupWindow before
 * applying the change or applies it at once. Which path runs depends on the stored id and the
 * row's tag_type.
 */
package com.lorlara.freshstore.user.adapter.home

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorlara.freshstore.user.R
import com.lorlara.freshstore.user.entity.home.HomeDiscountProduct
import com.lorlara.freshstore.user.popup.OrderSelectPopupWindow
import com.lorlara.freshstore.user.utils.SimpleDataClickListener
import com.lorlara.freshstore.user.view.DialogTips
import com.lorlara.library.widget.number.AnimationNumberView
import com.lorlara.library.widget.number.OnNumberChangeListener
import kotlin.jvm.internal.Ref
import com.lorlara.library.widget.number.NumberView

class CateChildV2NumberChangeListener(
    private val adapter: CateChildV2Adapter,
    private val viewHolder: BaseViewHolder,
    private val selectId: Ref.ObjectRef<String>
) : OnNumberChangeListener {
    override fun shouldIntercept(afterChange: Int, operationType: Int): Boolean {

        // Row data is looked up by layoutPosition at call time. numChange receives the id, the
        // current selection, tag_type and the position.
        return adapter.numChange(
            afterChange, operationType, adapter.data[viewHolder.layoutPosition].id, selectId.element,
            adapter.data[viewHolder.layoutPosition].tag_type.toInt(), viewHolder.layoutPosition
        )
    }

    override fun onPurchaseRestrictionTips() {
        DialogTips(adapter.context).show()
    }

    override fun onSelectRemakerOrBtich(afterChange: Int, operationType: Int, type: Int) {
        // With no id chosen yet, the popup opens whatever the tag_type is. The count change is
        // applied only from the popup's click callback.
        if (selectId.element.isEmpty()) {
            //选择
            val window = OrderSelectPopupWindow(adapter.context)
            window.showPopupWindow()
            window
                .setData(
                    adapter.data[viewHolder.layoutPosition],
                    object : SimpleDataClickListener<String> {
                        override fun onClick(bean: String) {
                            // The id is stored before the number view is told, so any later
                            // shouldIntercept call already passes it to numChange.
                            selectId.element = bean
                            if (operationType == NumberView.OPERATION_ADD) {
                                viewHolder.getView<AnimationNumberView>(R.id.number)
                                    ?.shouldInterceptAdd(
                                        afterChange
                                    )
                            } else {
                                viewHolder.getView<AnimationNumberView>(R.id.number)
                                    ?.shouldInterceptSub(
                                        afterChange
                                    )
                            }
                        }
                    })
        } else if (adapter.data[viewHolder.layoutPosition].tag_type.toInt() == 2) {
            val window = OrderSelectPopupWindow(adapter.context)
            window.showPopupWindow()
            window
                .setData(
                    adapter.data[viewHolder.layoutPosition],
                    object : SimpleDataClickListener<String> {
                        override fun onClick(bean: String) {
                            selectId.element = bean
                            if (operationType == NumberView.OPERATION_ADD) {
                                viewHolder.getView<AnimationNumberView>(R.id.number)
                                    ?.shouldInterceptAdd(
                                        afterChange
                                    )
                            } else {
                                viewHolder.getView<AnimationNumberView>(R.id.number)
                                    ?.shouldInterceptSub(
                                        afterChange
                                    )
                            }
                        }
                    })
        } else if (adapter.data[viewHolder.layoutPosition].tag_type.toInt() == 1) {
            if (operationType == NumberView.OPERATION_ADD) {
                viewHolder.getView<AnimationNumberView>(R.id.number)?.shouldInterceptAdd(afterChange)
            } else {
                viewHolder.getView<AnimationNumberView>(R.id.number)?.shouldInterceptSub(afterChange)
            }
        }
    }
}
