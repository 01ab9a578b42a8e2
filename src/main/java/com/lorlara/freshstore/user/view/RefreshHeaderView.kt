/*
 * Shows a pull-down header for SmartRefreshLayout that is a single centred grey label, with no
 * animation or progress display. Each constructor runs initView, so the label exists before the
 * refresh layout can report any state. The layout then drives onStateChanged, which picks the
 * label text from the new state and from pos. Callers set pos through setPos before the user
 * drags, so the prompt matches the current position.
 */
package com.lorlara.freshstore.user.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.lorlara.freshstore.user.utils.Tools
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle

class RefreshHeaderView : RelativeLayout, RefreshHeader {
    private var textView: TextView? = null
    /**
     * Zero marks the first position: the header then reports "already at the top" instead of
     * offering the previous category.
     */
    private var pos = 0
    override fun getView(): View {
        return this
    }

    override fun autoOpen(duration: Int, dragRate: Float, animationOnly: Boolean): Boolean = false

    override fun getSpinnerStyle(): SpinnerStyle {
        // Translate moves the header down together with the content while dragging, rather than
        // keeping it fixed behind it.
        return SpinnerStyle.Translate
    }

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

    override fun setPrimaryColors(vararg colors: Int) {}
    override fun onInitialized(
        kernel: RefreshKernel,
        height: Int,
        extendHeight: Int
    ) {
    }

    override fun onMoving(
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        height: Int,
        maxDragHeight: Int
    ) {
    }

    fun onRefreshReleased(layout: RefreshLayout?, headerHeight: Int, extendHeight: Int) {}

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {}

    fun onReleasing(percent: Float, offset: Int, headerHeight: Int, extendHeight: Int) {}

    override fun onStartAnimator(
        layout: RefreshLayout,
        height: Int,
        extendHeight: Int
    ) {
    }

    /**
     * SmartRefreshLayout reads the return value as milliseconds to wait before closing the header,
     * so 0 closes it at once with no finish message.
     */
    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        return 0
    }

    override fun onStateChanged(
        refreshLayout: RefreshLayout,
        oldState: RefreshState,
        newState: RefreshState
    ) {
        // Footer states are ignored, so a state such as Loading never changes this label.
        if (newState.isHeader) {
            when (newState) {
                // Clears the prompt while the refresh runs, because this header draws no progress
                // indicator.
                RefreshState.Refreshing -> {
                    textView!!.text = ""
                }
                // With pos 0 the pull-down and release states show the same "already at the top"
                // text. Otherwise they prompt to pull, or to release, to view the previous
                // category.
                RefreshState.PullDownToRefresh -> if (pos == 0) {
                    textView!!.text = "已经到顶了"
                } else {
                    textView!!.text = "下拉,查看上个分类"
                }
                RefreshState.ReleaseToRefresh -> if (pos == 0) {
                    textView!!.text = "已经到顶了"
                } else {
                    textView!!.text = "释放,查看上个分类"
                }
                else -> {
                }
            }
        }
    }

    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }

    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {}
    /**
     * Runs from every constructor. The !! uses on textView throughout the class depend on it
     * having run first.
     */
    private fun initView(context: Context) {
        gravity = Gravity.CENTER
        textView = TextView(context)
        textView!!.setTextColor(Color.parseColor("#ADADAD"))
        textView!!.textSize = 13f
        textView!!.setPadding(0, Tools.dp2px(8f), 0, Tools.dp2px(5f))
        textView!!.gravity = Gravity.CENTER
        addView(textView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        // Gives the header a height of at least 75dp, which is larger than the label with its 8dp
        // and 5dp padding.
        minimumHeight = Tools.dp2px(75f)
    }

    /**
     * Replaces the label directly. The next state change overwrites it.
     */
    fun setText(text: String?) {
        textView!!.text = text
    }

    fun setPos(posi: Int) {
        pos = posi
    }
}
