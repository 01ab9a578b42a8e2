/*
 * Turns taps on text into ClickableSpan clicks by mapping the touch point through the TextView's
 * layout to a character offset; one lazily created instance is shared by every TextView.
 */
package com.lorlara.library.kit.span

import android.text.Spannable
import android.text.method.BaseMovementMethod
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.widget.TextView

/**
 * Runs the ClickableSpan under a tap; unlike LinkMovementMethod it neither scrolls nor selects the
 * text, and touches outside a span go on to the TextView.
 */
class ClickMovementMethod private constructor() : BaseMovementMethod() {

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        val action = event.action
        if (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_DOWN) return false
        val layout = widget.layout ?: return false
        // Removing the padding and adding the scroll back gives coordinates in the layout's own
        // space.
        val x = event.x.toInt() - widget.totalPaddingLeft + widget.scrollX
        val y = event.y.toInt() - widget.totalPaddingTop + widget.scrollY
        val line = layout.getLineForVertical(y)
        // A tap past the end of a short line would still map to its last character, so such taps
        // are rejected here.
        if (x < layout.getLineLeft(line) || x > layout.getLineRight(line)) return false
        val offset = layout.getOffsetForHorizontal(line, x.toFloat())
        val span = buffer.getSpans(offset, offset, ClickableSpan::class.java).firstOrNull() ?: return false
        // DOWN on a span is claimed as well, but only UP runs the click.
        if (action == MotionEvent.ACTION_UP) span.onClick(widget)
        return true
    }

    override fun canSelectArbitrarily() = false

    companion object {
        private val sInstance by lazy { ClickMovementMethod() }

        @JvmStatic
        fun getInstance(): ClickMovementMethod = sInstance
    }
}
