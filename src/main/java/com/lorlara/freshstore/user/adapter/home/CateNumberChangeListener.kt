/*
 * Connects a row's number control to HomeCateRightAdapter. Count changes go to numChange along
 * with the row's id, its tag_type and the current selection. selectId is a shared box: a popup
 * choice writes to it through CateSelectClickListener, and shouldIntercept reads it later.
 */
package com.lorlara.freshstore.user.adapter.home

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorlara.freshstore.user.popup.OrderSelectPopupWindow
import com.lorlara.library.widget.number.OnNumberChangeListener
import kotlin.jvm.internal.Ref

class CateNumberChangeListener(
    val adapter: HomeCateRightAdapter,
    val viewHolder: BaseViewHolder,
    val selectId: Ref.ObjectRef<String>
) : OnNumberChangeListener {
    /**
     * Picking a popup entry stores it in selectId, then passes afterChange back to this row's
     * number view through shouldInterceptAdd.
     */
    override fun onSelectRemakerOrBtich(afterChange: Int, operationType: Int, type: Int) {
        val popup = OrderSelectPopupWindow(adapter.context)
            .also { it.showPopupWindow() }
        popup.setData(adapter.getItem(viewHolder.layoutPosition),
            CateSelectClickListener(this, afterChange))
    }

    override fun shouldIntercept(afterChange: Int, operationType: Int): Boolean =
        adapter.numChange(
            afterChange,
            operationType,
            adapter.getItem(viewHolder.position).id,
            selectId.element,
            adapter.getItem(viewHolder.layoutPosition).tag_type.toInt()
        )

    override fun onPurchaseRestrictionTips() {

    }
}
