/*
 * Connects the quantity stepper on one CateChildV2NewAdapter row to that adapter. It forwards
 * count changes to the adapter's onClickListener and shows a tips dialog for purchase limits.
 * Before the stepper applies a change, it may open an OrderSelectPopupWindow to ask for a choice.
 * The row is always read as adapter.data[holder.layoutPosition], so the holder must still be bound
 * when a callback fires. adapter.selectId is shared across rows: once the popup sets it, later
 * rows with tag_type 1 skip the popup.
 */
package com.lorlara.freshstore.user.adapter.home

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorlara.freshstore.user.entity.home.HomeDiscountProduct
import com.lorlara.freshstore.user.popup.OrderSelectPopupWindow
import com.lorlara.freshstore.user.utils.SimpleDataClickListener
import com.lorlara.freshstore.user.view.DialogTips
import com.lorlara.library.widget.number.AnimationNumberView
import com.lorlara.library.widget.number.OnNumberChangeListener
import com.lorlara.library.widget.number.NumberView

class CateChildV2NewAdapterConvertListener (
    private val holder: BaseViewHolder,
    private val numView: AnimationNumberView,
    private val adapter:CateChildV2NewAdapter,
    private val product: HomeDiscountProduct

) : OnNumberChangeListener {
    /**
     * Passes the new count, operation, row id, current selectId, the row's tag_type as an Int and
     * the position to the adapter callback, and returns true on every call.
     */
    override fun shouldIntercept(afterChange: Int, operationType: Int): Boolean {
        adapter.onClickListener.invoke(
            afterChange,
            operationType,
            adapter.data[holder.layoutPosition].id,
            adapter.selectId,
            adapter.data[holder.layoutPosition].tag_type.toInt(),
            holder.layoutPosition
        )

        return true;
    }

    override fun onPurchaseRestrictionTips() {
        // 限购提示
        DialogTips(adapter.context).show()

    }

    /**
     * With no selectId yet, or when the row's tag_type is 2, the popup picks a string that becomes
     * selectId before the change goes back to numView. With selectId set and tag_type 1, the
     * change goes back at once. Any other tag_type with selectId set does nothing.
     */
    override fun onSelectRemakerOrBtich(
        afterChange: Int,
        operationType: Int,
        type: Int
    ) {
        val window = OrderSelectPopupWindow(adapter.context)
        if(adapter.selectId.isEmpty()){
            window.showPopupWindow()
            window.setData(adapter.data[holder.layoutPosition]!!,object : SimpleDataClickListener<String>{
                // Runs later, on a popup choice, using the afterChange and operationType captured
                // from this call; every operation other than OPERATION_ADD is applied as a
                // subtraction.
                override fun onClick(bean: String) {
                    adapter.selectId = bean
                    if (operationType == NumberView.OPERATION_ADD) {
                        numView.shouldInterceptAdd(afterChange)
                    } else {
                        numView.shouldInterceptSub(afterChange)
                    }
                }

            })
        }else{
            if(adapter.data[holder.layoutPosition]!!.tag_type.toInt()==2){
                window.showPopupWindow()
                window.setData(adapter.data[holder.layoutPosition]!!,object : SimpleDataClickListener<String>{
                    override fun onClick(bean: String) {
                        adapter.selectId = bean
                        if (operationType == NumberView.OPERATION_ADD) {
                            numView.shouldInterceptAdd(afterChange)
                        } else {
                            numView.shouldInterceptSub(afterChange)
                        }
                    }

                })
            }else if(adapter.data[holder.layoutPosition]!!.tag_type.toInt()==1){
                if (operationType == NumberView.OPERATION_ADD) {
                    numView.shouldInterceptAdd(afterChange)
                } else {
                    numView.shouldInterceptSub(afterChange)
                }
            }

        }

    }

}
