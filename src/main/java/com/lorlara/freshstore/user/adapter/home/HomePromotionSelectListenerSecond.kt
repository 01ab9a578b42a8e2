/*
 * Handles a popup click for the tag_type 2 case, where the picker reopens on every change. It
 * overwrites the owner's shared selectId with the new pick. It then replays the captured
 * afterChange on the row's number view, adding or subtracting according to the operation type
 * recorded when the popup opened.
 */
package com.lorlara.freshstore.user.adapter.home

import com.lorlara.freshstore.user.R
import com.lorlara.freshstore.user.utils.SimpleDataClickListener
import com.lorlara.library.widget.number.AnimationNumberView
import com.lorlara.library.widget.number.NumberView

class HomePromotionSelectListenerSecond(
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
