/*
 * Holds collapsed or expanded in one field and shows it only through the panel's translationY.
 * Collapsed pushes the panel down by its height minus slidingPanelHeight. setPanelState records
 * the new state, animates toward its target and reports progress. onLayout pins the panel to the
 * bottom edge and, unless an animation is running, snaps it to the target.
 */
package com.lorlara.freshstore.user.view

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.lorlara.freshstore.user.R

/**
 * Two children: the main content, filling the layout, and a panel lying over its bottom. The
 * collapsed panel shows only its top slidingPanelHeight (default 68dp); expanded it shows whole.
 * setPanelState slides it between the two and tells the listeners.
 */
class SlidingUpPanelLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    enum class PanelState { EXPANDED, COLLAPSED }

    interface PanelSlideListener {
        /**
         * slideOffset runs from 0 (collapsed) to 1 (expanded).
         */
        fun onPanelSlide(panel: View, slideOffset: Float)

        fun onPanelStateChanged(panel: View, previousState: PanelState, newState: PanelState)
    }

    private val panelHeight: Int

    private var state = PanelState.COLLAPSED

    private val slideListeners = mutableListOf<PanelSlideListener>()

    private var animator: ValueAnimator? = null

    /**
     * The second child is the panel. With fewer than two children this is null, and setPanelState
     * and onLayout do nothing.
     */
    private val panel: View? get() = if (childCount > 1) getChildAt(1) else null

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.SlidingUpPanelLayout)
        panelHeight = a.getDimensionPixelSize(
            R.styleable.SlidingUpPanelLayout_slidingPanelHeight,
            (68 * resources.displayMetrics.density).toInt()
        )
        a.recycle()
    }

    fun addPanelSlideListener(listener: PanelSlideListener) {
        slideListeners.add(listener)
    }

    fun setPanelState(newState: PanelState) {
        val panel = panel ?: return
        // Asking for the current state neither animates nor notifies.
        if (newState == state) return
        val previous = state
        state = newState
        // Cancelling first lets a reversal start from wherever the panel is now.
        animator?.cancel()
        animator = ValueAnimator.ofFloat(panel.translationY, targetTranslation(panel)).apply {
            duration = 250
            addUpdateListener {
                panel.translationY = it.animatedValue as Float
                val range = slideRange(panel)
                // For example, a 300px panel showing 68px has a range of 232, so translationY 116
                // gives an offset of 0.5. A panel no taller than slidingPanelHeight has range 0
                // and always reports 1.
                val offset = if (range > 0) 1 - panel.translationY / range else 1f
                slideListeners.forEach { l -> l.onPanelSlide(panel, offset) }
            }
            start()
        }
        // State listeners hear the change at once, before any slide update arrives.
        slideListeners.forEach { it.onPanelStateChanged(panel, previous, newState) }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val panel = panel ?: return
        // The panel sits on the bottom edge whatever its layout gravity.
        val panelTop = (height - panel.measuredHeight).coerceAtLeast(0)
        panel.layout(panel.left, panelTop, panel.right, panelTop + panel.measuredHeight)
        if (animator?.isRunning != true) panel.translationY = targetTranslation(panel)
    }

    private fun slideRange(panel: View) = (panel.height - panelHeight).coerceAtLeast(0).toFloat()

    private fun targetTranslation(panel: View) =
        if (state == PanelState.EXPANDED) 0f else slideRange(panel)
}
