/*
 * Makes a circular picture with an optional ring. Glide's circleCrop makes the circle bitmap, and
 * a stroked circle is drawn over its edge. key, equals and hashCode tie Glide's memory and disk
 * caches to the border size and colour.
 */
package com.lorlara.library.kit.transform

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import androidx.annotation.ColorInt
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

/** Glide transformation cropping to a circle, ringed by a [borderSize] px border of [borderColor]. */
class CropCircleWithBorderTransformation(
    private val borderSize: Int,
    @ColorInt private val borderColor: Int,
) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val bitmap = TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight)
        // A border of 0 or less returns the plain circle.
        if (borderSize > 0) {
            val canvas = Canvas(bitmap)
            val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                style = Paint.Style.STROKE
                strokeWidth = borderSize.toFloat()
                color = borderColor
            }
            val size = minOf(bitmap.width, bitmap.height)
            // A stroke is centred on its path, so shrinking the radius by half the border keeps
            // the whole ring inside the bitmap; for example, 100 px wide with a 4 px border gives
            // radius 48 and a ring spanning 46 to 50.
            canvas.drawCircle(bitmap.width / 2f, bitmap.height / 2f, (size - borderSize) / 2f, paint)
            canvas.setBitmap(null)
        }
        return bitmap
    }

    private fun key() = "CropCircleWithBorderTransformation($borderSize,$borderColor)"

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(key().toByteArray(CHARSET))
    }

    override fun equals(other: Any?) = other is CropCircleWithBorderTransformation &&
        other.borderSize == borderSize && other.borderColor == borderColor

    override fun hashCode() = key().hashCode()
}
