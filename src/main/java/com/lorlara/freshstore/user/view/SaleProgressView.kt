/*
 * Draws the bar with no children. setTotalAndCurrentCount stores the counts and invalidates.
 * onDraw then paints the full track, a fill of the same rounded shape cut to the percentage, and
 * the percentage text centred over both. Height is 14dp unless the parent sets it exactly.
 */
package com.lorlara.freshstore.user.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * The flash-sale stock bar: a rounded track filled to current/total, with the share left written
 * on it ("剩余 N%").
 */
class SaleProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val density = resources.displayMetrics.density

    private var total = 100

    private var current = 0

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FFE4DC") }

    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FF5B37") }

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#333333")
        textSize = 10 * resources.displayMetrics.scaledDensity
        textAlign = Paint.Align.CENTER
    }

    private val rect = RectF()

    fun setTotalAndCurrentCount(total: Int, current: Int) {
        this.total = total
        this.current = current
        invalidate()
    }

    /**
     * A whole percent, rounded down. current is clamped to 0..total and multiplied as a Long so
     * that large counts can't overflow. For example, 37 of 120 gives 3700 / 120 = 30. A total of 0
     * or less gives 0.
     */
    private val percent: Int
        get() = if (total <= 0) 0 else (current.coerceIn(0, total) * 100L / total).toInt()

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val height = if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY)
            MeasureSpec.getSize(heightMeasureSpec) else (14 * density).toInt()
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), height)
    }

    override fun onDraw(canvas: Canvas) {
        val radius = height / 2f
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        canvas.drawRoundRect(rect, radius, radius, trackPaint)
        if (percent > 0) {
            // Only the right edge moves, so the fill keeps the track's left end and corner radius.
            rect.right = width * percent / 100f
            canvas.drawRoundRect(rect, radius, radius, fillPaint)
        }
        // Since ascent is negative, this lowers the baseline by half the text's height, which puts
        // the text's middle on the bar's middle.
        val baseline = height / 2f - (textPaint.descent() + textPaint.ascent()) / 2
        canvas.drawText("剩余 $percent%", width / 2f, baseline, textPaint)
    }
}
