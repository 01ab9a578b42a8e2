/*
 * Order row holder carrying its own product adapter for a nested list.
 */
package com.lorlara.freshstore.user.adapter.order

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class OrderViewHolder(view: View) :
    BaseViewHolder(view) {
    val orderAdapter = OrderProductAdapter()
}
