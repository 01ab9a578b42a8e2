/*
 * A load-more footer for SmartRefreshLayout that draws nothing itself and instead posts events on
 * LiveDataBus while the user pulls up. onStateChanged stores the layout whenever a footer state
 * arrives, and onMoving relies on it. While the user drags, onMoving posts prompt text that
 * depends on whether the pull has gone past the footer height. After release, while the footer is
 * still open, it posts isMyRefresh(false), finishes load-more after 50 ms and resets the prompt.
 * Most other callbacks are empty or return fixed values.
 */
package com.lorlara.freshstore.user.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import com.lorlara.freshstore.user.ui.enent.changeResText
import com.lorlara.freshstore.user.ui.enent.isMyRefresh
import com.lorlara.library.event.LiveDataBus
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle

class RefreshFootView : RelativeLayout, RefreshFooter {
    private var tv: TextView? = null
    /**
     * Null until the first footer state is seen, so finishLoadMore in onMoving does nothing before
     * then.
     */
    private var refreshLayout: RefreshLayout? = null
    private var newState: RefreshState? = null

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context)
    }

    private fun initView(context: Context) {
    }



    override fun getView(): View {
        return this
    }

    /**
     * Returning false refuses programmatic opening of the footer.
     */
    override fun autoOpen(duration: Int, dragRate: Float, animationOnly: Boolean): Boolean = false

    override fun getSpinnerStyle(): SpinnerStyle {
        return SpinnerStyle.Translate
    }

    override fun onStartAnimator(layout: RefreshLayout, height: Int, maxDragHeight: Int) {

    }

    override fun onFinish(layout: RefreshLayout, success: Boolean): Int {
        // Returning 0 asks the layout for no extra delay before it closes the footer.
        return 0
    }

    override fun onInitialized(kernel: RefreshKernel, height: Int, extendHeight: Int) {
    }

    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {
    }


    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }


    override fun onMoving(
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        footerHeight: Int,
        maxDragHeight: Int
    ) {
        if (isDragging) {
            // For instance, with a footer height of 100, an offset of 150 gives percent 1.5 and
            // the release prompt, while an offset of 80 gives 0.8 and the pull prompt.
            if (percent > 1) {
                LiveDataBus.post(changeResText("释放,查看下个分类"))
            } else {
                LiveDataBus.post(changeResText("上拉,查看下个分类"))
            }
        } else {
            // The finger is lifted but the footer is still open; every such call repeats these
            // posts.
            if (percent > 0) {
                LiveDataBus.post(isMyRefresh(false))
                refreshLayout?.finishLoadMore(50)
                LiveDataBus.post(changeResText("上拉,查看下个分类"))
            }
        }
    }

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
    }

    override fun setPrimaryColors(vararg colors: Int) {
    }

    override fun onStateChanged(
        refreshLayout: RefreshLayout,
        oldState: RefreshState,
        newState: RefreshState
    ) {
        // Only footer states are kept; header states leave the stored layout unchanged.
        if (newState.isFooter) {
            this.newState = newState
            this.refreshLayout = refreshLayout
        }

    }


    override fun setNoMoreData(noMoreData: Boolean): Boolean {
        // Reports the no-more-data setting as handled without changing anything.
        return true
    }
}
