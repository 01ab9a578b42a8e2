/*
 * Connects the quantity stepper in one HomeFeatureAdapter row to the adapter's cart rules. The
 * number view calls shouldIntercept to ask whether a change may go ahead, and adapter.numChange
 * decides using the row's item id, the spec id in selectId and the item's tag_type. When the view
 * reports that a spec is needed, onSelectRemakerOrBtich may open OrderSelectPopupWindow, store the
 * picked spec in selectId and then replay the add or subtract on the same view. selectId is a
 * mutable box shared with whoever built this listener, so a spec written here is what later calls
 * for the row read.
 */
package com.lorlara.freshstore.user.adapter.home

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorlara.freshstore.user.R
import com.lorlara.freshstore.user.popup.OrderSelectPopupWindow
import com.lorlara.freshstore.user.utils.SimpleDataClickListener
import com.lorlara.freshstore.user.view.DialogTips
import com.lorlara.library.widget.number.AnimationNumberView
import com.lorlara.library.widget.number.OnNumberChangeListener
import kotlin.jvm.internal.Ref
import com.lorlara.library.widget.number.NumberView

class HomeFeatureNumberChangeListener(
    private val adapter: HomeFeatureAdapter,
    private val viewHolder: BaseViewHolder,
    private val selectId: Ref.ObjectRef<String>
) :
    OnNumberChangeListener {

    /**
     * 是否允许更改
     */
    override fun shouldIntercept(afterChange: Int, operationType: Int): Boolean {
        // Rows map to adapter.data at the holder position minus one, so holder position 0 would
        // index -1 and throw. The id is read through position, while tag_type is read through
        // layoutPosition.
        return adapter.numChange(
            afterChange,
            operationType,
            adapter.data[viewHolder.position - 1].id,
            selectId.element,
            adapter.data[viewHolder.layoutPosition - 1].tag_type.toInt()
        )
    }

    /**
     * 限购提示
     */
    override fun onPurchaseRestrictionTips() {
        DialogTips(adapter.context).show()
    }

    /**
     * 未选规格或 tag_type = 2 时 选择规格
     */
    override fun onSelectRemakerOrBtich(
        afterChange: Int,
        operationType: Int,
        type: Int
    ) {
        // The !! throws if the box holds null. An empty string counts as no spec chosen, and then
        // the picker opens whatever the tag_type is.
        if (selectId.element!!.isEmpty()) {
            val popupWindow =
                OrderSelectPopupWindow(adapter.context)
            popupWindow.showPopupWindow()
            popupWindow.setData(
                adapter.data[viewHolder.layoutPosition - 1],
                object : SimpleDataClickListener<String> {
                    override fun onClick(bean: String) {
                        // The pick is stored before the replay so that any later numChange call
                        // for this row receives it.
                        selectId.element = bean
                        if (operationType == NumberView.OPERATION_ADD)
                            viewHolder.getView<AnimationNumberView>(R.id.number)
                                .shouldInterceptAdd(afterChange)
                        else viewHolder.getView<AnimationNumberView>(R.id.number)
                            .shouldInterceptSub(afterChange)
                    }
                })
        } else {
            // With a spec already held, tag_type 2 reopens the picker on every change, tag_type 1
            // replays at once, and any other value replays nothing.
            if (adapter.data[viewHolder.layoutPosition - 1].tag_type.toInt() == 2) {
                val popupWindow =
                    OrderSelectPopupWindow(adapter.context)
                popupWindow.showPopupWindow()
                popupWindow.setData(
                    adapter.data[viewHolder.layoutPosition - 1],
                    object : SimpleDataClickListener<String> {
                        override fun onClick(bean: String) {
                            selectId.element = bean
                            if (operationType == NumberView.OPERATION_ADD)
                                viewHolder.getView<AnimationNumberView>(R.id.number)
                                    .shouldInterceptAdd(afterChange)
                            else viewHolder.getView<AnimationNumberView>(R.id.number)
                                .shouldInterceptSub(afterChange)
                        }
                    })
            } else if (adapter.data[viewHolder.layoutPosition - 1].tag_type.toInt() == 1) {
                // The operation type picks the add or subtract path, and afterChange is handed
                // back unchanged, so the view retries the same target count it first reported.
                if (operationType == NumberView.OPERATION_ADD)
                    viewHolder.getView<AnimationNumberView>(R.id.number)
                        .shouldInterceptAdd(afterChange)
                else viewHolder.getView<AnimationNumberView>(R.id.number)
                    .shouldInterceptSub(afterChange)
            }
        }
    }
}
