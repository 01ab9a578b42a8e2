package com.lorlara.freshstore.user.adapter.home

import com.lorlara.freshstore.user.R
import com.lorlara.freshstore.user.utils.SimpleDataClickListener
import com.lorlara.library.widget.number.AnimationNumberView

class CateSelectClickListener(
    val listener: CateNumberChangeListener,
    val afterChange: Int,
) : SimpleDataClickListener<String> {
    /**
     * The chosen bean is stored as the selection; the stored afterChange is then reapplied to this row's number view.
     */
    override fun onClick(bean: String) {
        listener.selectId.element = bean
        listener.viewHolder.getView<AnimationNumberView>(R.id.number)
            .shouldInterceptAdd(afterChange)
    }
}
