/*
 * Handles a click in the popup that tag_type 2 recommended items reopen on each change. It
 * replaces the owner's shared selectId with the new pick. It then replays the captured afterChange
 * on the row's number view, adding for OPERATION_ADD and subtracting otherwise.
 */
package com.lorlara.freshstore.user.adapter.home

import com.lorlara.freshstore.user.R
import com.lorlara.freshstore.user.utils.SimpleDataClickListener
import com.lorlara.library.widget.number.AnimationNumberView
import com.lorlara.library.widget.number.NumberView

class HomeRecommendSelectListenerSecond(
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
