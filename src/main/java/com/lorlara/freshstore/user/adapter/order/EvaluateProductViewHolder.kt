/*
 * Holds an evaluation row's view plus an upload adapter that is set late and must be assigned
 * before it is read.
 */
package com.lorlara.freshstore.user.adapter.order

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Describe : 订单评价 ViewHolder
 */
class EvaluateProductViewHolder(view: View) : BaseViewHolder(view) {
    lateinit var uploadAdapter: OrderEvaluateUploadAdapter
}
