package com.lorlara.freshstore.user.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A label whose 1dp rounded border is drawn in its current text colour, so setting the text colour
 * recolours the border too.
 */
class BorderTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    private val density = resources.displayMetrics.density

    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = density
    }

    private val rect = RectF()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        borderPaint.color = currentTextColor
        val half = borderPaint.strokeWidth / 2
        rect.set(half, half, width - half, height - half)
        canvas.drawRoundRect(rect, 2 * density, 2 * density, borderPaint)
    }
}
