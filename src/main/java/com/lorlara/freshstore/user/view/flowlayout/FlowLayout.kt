/*
 * onMeasure and onLayout walk the visible children with the same wrapping rule, so the rows placed
 * match the measured size. A child starts a new row when the row already holds something and the
 * child's width with margins would pass the width inside the padding. Each row is as tall as its
 * tallest child with margins, and rows stack without gaps. Gone children take no space. The
 * layout-params overrides make every child carry MarginLayoutParams, which both passes cast to.
 */
package com.lorlara.freshstore.user.view.flowlayout

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

/**
 * Lays its children out left to right, starting a new row when the next child does not fit.
 * Children's margins are respected.
 */
open class FlowLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewGroup(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        // With no width limit, every child stays in one row.
        val available = if (widthMode == MeasureSpec.UNSPECIFIED) Int.MAX_VALUE
        else MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
        var lineWidth = 0
        var lineHeight = 0
        var maxWidth = 0
        var totalHeight = 0
        forEachVisibleChild { child ->
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0)
            val lp = child.layoutParams as MarginLayoutParams
            val w = child.measuredWidth + lp.leftMargin + lp.rightMargin
            val h = child.measuredHeight + lp.topMargin + lp.bottomMargin
            // Because of the lineWidth > 0 check, a child wider than the space gets a row of its
            // own rather than leaving a row empty. For example, with 300 available and children of
            // 120, 120 and 120, the third would make 360 > 300, so the rows are 240 and 120 wide.
            if (lineWidth > 0 && lineWidth + w > available) {
                maxWidth = maxOf(maxWidth, lineWidth)
                totalHeight += lineHeight
                lineWidth = 0
                lineHeight = 0
            }
            lineWidth += w
            lineHeight = maxOf(lineHeight, h)
        }
        // Counts the last row, which no later child closed.
        maxWidth = maxOf(maxWidth, lineWidth)
        totalHeight += lineHeight
        setMeasuredDimension(
            resolveSize(maxWidth + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(totalHeight + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // Uses the width actually assigned, so rows break against the final size rather than the
        // measure spec.
        val available = width - paddingLeft - paddingRight
        var x = 0
        var y = paddingTop
        var lineHeight = 0
        forEachVisibleChild { child ->
            val lp = child.layoutParams as MarginLayoutParams
            val w = child.measuredWidth + lp.leftMargin + lp.rightMargin
            if (x > 0 && x + w > available) {
                x = 0
                y += lineHeight
                lineHeight = 0
            }
            val left = paddingLeft + x + lp.leftMargin
            val top = y + lp.topMargin
            child.layout(left, top, left + child.measuredWidth, top + child.measuredHeight)
            x += w
            // Row height includes vertical margins, as in onMeasure, so the next row's y matches
            // the measured total.
            lineHeight = maxOf(lineHeight, child.measuredHeight + lp.topMargin + lp.bottomMargin)
        }
    }

    private inline fun forEachVisibleChild(action: (View) -> Unit) {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility != View.GONE) action(child)
        }
    }

    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams =
        MarginLayoutParams(context, attrs)

    override fun generateDefaultLayoutParams(): LayoutParams =
        MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)

    override fun generateLayoutParams(p: LayoutParams?): LayoutParams = MarginLayoutParams(p)

    override fun checkLayoutParams(p: LayoutParams?): Boolean = p is MarginLayoutParams
}
