/*
 * Handles a popup click made when no selection existed yet. It writes the picked id into the
 * owning listener's shared selectId. It then replays the pending change on that row's number view
 * through shouldInterceptAdd or shouldInterceptSub. The operation type and target count are the
 * ones captured when the popup was opened.
 */
package com.lorlara.freshstore.user.adapter.home

import com.lorlara.freshstore.user.R
import com.lorlara.freshstore.user.utils.SimpleDataClickListener
import com.lorlara.library.widget.number.AnimationNumberView
import com.lorlara.library.widget.number.NumberView

class HomePromotionSelectListenerFirst(
    private val owner: HomePromotionNumberChangeListener,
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
