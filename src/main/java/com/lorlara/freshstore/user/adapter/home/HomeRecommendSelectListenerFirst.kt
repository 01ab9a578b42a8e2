/*
 * Handles a click in the popup shown when a recommended item had no selection. It stores the
 * picked id in the owner's shared selectId. It then pushes the captured afterChange back into the
 * row's number view, through shouldInterceptAdd for OPERATION_ADD and shouldInterceptSub for any
 * other operation type.
 */
package com.lorlara.freshstore.user.adapter.home

import com.lorlara.freshstore.user.R
import com.lorlara.freshstore.user.utils.SimpleDataClickListener
import com.lorlara.library.widget.number.AnimationNumberView
import com.lorlara.library.widget.number.NumberView

class HomeRecommendSelectListenerFirst(
    private val owner: HomeRecommendNumberChangeListener,
    private val operationType: Int,
    private val afterChange: Int
) :
    SimpleDataClickListener<String> {
    override fun onClick(bean: String) {
        owner.selectId.element = bean
        if (operationType == NumberView.OPERATION_ADD) {
            owner.viewHolder.getView<AnimationNumberView>(R.id.number).run {
                shouldInterceptAdd(afterChange)
            }
        } else {
            owner.viewHolder.getView<AnimationNumberView>(R.id.number).run {
                shouldInterceptSub(afterChange)
            }
        }
    }
}
