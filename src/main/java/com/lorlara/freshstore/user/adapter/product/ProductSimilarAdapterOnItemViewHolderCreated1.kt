/*
 * Number-change callbacks for one product row of ProductSimilarAdapter. Each change first goes
 * through the adapter's numChange hook, which can intercept it. When a choice is needed, an
 * OrderSelectPopupWindow lets the user pick one, stores it in the shared selectId reference and
 * then replays the pending add or subtract on the row's AnimationNumberView. selectId is a Ref, so
 * the pick lasts across callbacks and is also seen by the code that created this listener.
 */
package com.lorlara.freshstore.user.adapter.product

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

class ProductSimilarAdapterOnItemViewHolderCreated1(adapter:ProductSimilarAdapter,viewHolder:BaseViewHolder,selectId:Ref.ObjectRef<String?>)  : OnNumberChangeListener {
    private val adapter=adapter;
    private val viewHolder=viewHolder;
    private  val selectId=selectId;


    override fun shouldIntercept(afterChange: Int, operationType: Int): Boolean {
        // Passes the new count, operation type, row item id, current selection and parsed
        // tag_type; the returned Boolean decides whether the change is intercepted. tag_type must
        // hold integer text, or parseInt throws NumberFormatException.
        return adapter.numChange.invoke(afterChange,operationType,adapter.data[viewHolder.position].id,selectId.element, Integer.parseInt( adapter.data[viewHolder.layoutPosition].tag_type))
    }

    override fun onPurchaseRestrictionTips() {
        DialogTips(adapter.context).show();
    }

    override fun onSelectRemakerOrBtich(afterChange: Int, operationType: Int, type: Int) {
        // With no selection yet, the popup always opens first, whatever tag_type is;
        // selectId.element must not be null here, or !! throws.
        if (selectId.element!!.isEmpty()) {
            val popupWindow = OrderSelectPopupWindow(adapter.context);
            popupWindow.showPopupWindow();
            popupWindow.setData(adapter.data[viewHolder.layoutPosition], object : SimpleDataClickListener<String> {
                override fun onClick(bean: String) {
                    selectId.element=bean;
                    // After the pick, the same afterChange is handed back to the number view:
                    // OPERATION_ADD goes to shouldInterceptAdd and any other operation goes to
                    // shouldInterceptSub.
                    if (operationType == NumberView.OPERATION_ADD) {
                        viewHolder.getView<AnimationNumberView>(R.id.number)
                            .shouldInterceptAdd(afterChange)
                    } else {
                        viewHolder.getView<AnimationNumberView>(R.id.number)
                            .shouldInterceptSub(afterChange)
                    }
                }
            });
        } else if (Integer.parseInt(adapter.data[viewHolder.layoutPosition].tag_type) == 2) {
            // For tag_type 2 the popup opens again even when a selection exists, so every change
            // replaces the stored id with a new pick.
            val popupWindow = OrderSelectPopupWindow(adapter.context);
            popupWindow.showPopupWindow();
            popupWindow.setData(adapter.data[viewHolder.layoutPosition], object : SimpleDataClickListener<String> {
                override fun onClick(bean: String) {
                    selectId.element=bean;
                    if (operationType == NumberView.OPERATION_ADD) {
                        viewHolder.getView<AnimationNumberView>(R.id.number)
                            .shouldInterceptAdd(afterChange)
                    } else {
                        viewHolder.getView<AnimationNumberView>(R.id.number)
                            .shouldInterceptSub(afterChange)
                    }
                }
            });
        } else if (Integer.parseInt(adapter.data[viewHolder.layoutPosition].tag_type) == 1) {
            // For tag_type 1 with a selection already made, the change is applied at once without
            // a popup; other tag_type values do nothing here.
            if (operationType == NumberView.OPERATION_ADD) {
                viewHolder.getView<AnimationNumberView>(R.id.number).shouldInterceptAdd(afterChange)
            } else {
                viewHolder.getView<AnimationNumberView>(R.id.number).shouldInterceptSub(afterChange)
            }
        }
    }
}
