/*
 * Rounds a bitmap's corners for Glide. outline builds a rounded-rectangle Path from the radius,
 * margin and chosen corners. transform fills that path with the source picture through a
 * BitmapShader into a same-sized pooled bitmap, then calls drawOver so subclasses can paint on
 * top. key feeds both the disk cache key and equals/hashCode, so a subclass that overrides key
 * keeps its cache entries apart from this class.
 */
package com.lorlara.library.kit.transform

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Glide transformation rounding the corners named by [cornerType] with [radius] px, the picture
 * inset by [margin] px (transparent around it).
 */
open class RoundedCornersTransformation(
    protected val radius: Int,
    protected val margin: Int,
    protected val cornerType: CornerType = CornerType.ALL,
) : BitmapTransformation() {

    enum class CornerType { ALL, TOP, BOTTOM, LEFT, RIGHT }

    /** The rounded outline for a picture of [width] x [height]. */
    protected fun outline(width: Int, height: Int, inset: Float = 0f): Path {
        val r = radius.toFloat()
        // top-left, top-right, bottom-right, bottom-left
        val corners = when (cornerType) {
            CornerType.ALL -> floatArrayOf(r, r, r, r)
            CornerType.TOP -> floatArrayOf(r, r, 0f, 0f)
            CornerType.BOTTOM -> floatArrayOf(0f, 0f, r, r)
            CornerType.LEFT -> floatArrayOf(r, 0f, 0f, r)
            CornerType.RIGHT -> floatArrayOf(0f, r, r, 0f)
        }
        // Path.addRoundRect takes an x and a y radius per corner, so each corner's value is
        // doubled: indices 0 to 7 read corners 0,0,1,1,2,2,3,3.
        val radii = FloatArray(8) { corners[it / 2] }
        // inset pulls the rectangle in further, so a stroke drawn along it stays inside the
        // bitmap.
        val rect = RectF(margin + inset, margin + inset, width - margin - inset, height - margin - inset)
        return Path().apply { addRoundRect(rect, radii, Path.Direction.CW) }
    }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val width = toTransform.width
        val height = toTransform.height
        // The output keeps the source's size, not outWidth x outHeight; ARGB_8888 with alpha keeps
        // the cut corners and the margin transparent.
        val bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888)
        bitmap.setHasAlpha(true)
        val canvas = Canvas(bitmap)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            shader = BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        }
        canvas.drawPath(outline(width, height), paint)
        drawOver(canvas, width, height)
        canvas.setBitmap(null)
        return bitmap
    }

    /** Drawn after the picture (for borders). */
    protected open fun drawOver(canvas: Canvas, width: Int, height: Int) {}

    protected open fun key() = "RoundedCornersTransformation($radius,$margin,$cornerType)"

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(key().toByteArray(CHARSET))
    }

    override fun equals(other: Any?) = other is RoundedCornersTransformation && other.key() == key()

    override fun hashCode() = key().hashCode()
}
