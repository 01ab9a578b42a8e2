/*
 * Adds a coloured outline to rounded corners: its own CornerType is mapped by name to the
 * parent's, and drawOver strokes the same outline inset by half the stroke width.
 */
package com.lorlara.library.kit.transform

import android.graphics.Canvas
import android.graphics.Paint
import androidx.annotation.ColorInt

/** [RoundedCornersTransformation] that also strokes the rounded outline with [color], [STROKE_WIDTH] px wide. */
class RoundedV2CornersTransformation(
    @ColorInt private val color: Int,
    radius: Int,
    margin: Int,
    cornerType: CornerType = CornerType.ALL,
) : RoundedCornersTransformation(radius, margin, cornerType.toV1()) {

    enum class CornerType { ALL, TOP, BOTTOM, LEFT, RIGHT }

    override fun drawOver(canvas: Canvas, width: Int, height: Int) {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeWidth = STROKE_WIDTH
            color = this@RoundedV2CornersTransformation.color
        }
        // The 1 px inset (half of 2) keeps the whole 2 px stroke inside the rounded edge.
        canvas.drawPath(outline(width, height, STROKE_WIDTH / 2), paint)
    }

    override fun key() = "RoundedV2CornersTransformation($color,$radius,$margin,$cornerType)"

    companion object {
        const val STROKE_WIDTH = 2f

        /**
         * valueOf needs both enums to keep the same constant names, or it throws.
         */
        private fun CornerType.toV1() = RoundedCornersTransformation.CornerType.valueOf(name)
    }
}
