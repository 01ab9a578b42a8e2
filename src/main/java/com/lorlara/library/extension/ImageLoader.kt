/*
 * Glide helpers load any source Glide accepts into an ImageView with a chosen scaling or shape.
 * Every helper except loadImage takes a nullable source and returns before starting Glide when it
 * is null. Placeholder and error drawables are set only when given. Circle loading converts the
 * border size from dp to pixels. Both rounded variants center-crop first and then round the
 * corners with a radius converted to pixels and a margin of 0.
 */
package com.lorlara.library.extension

import android.widget.ImageView

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.lorlara.library.kit.transform.CropCircleWithBorderTransformation
import com.lorlara.library.kit.transform.RoundedCornersTransformation
import com.lorlara.library.kit.transform.RoundedV2CornersTransformation

fun ImageView.loadCropImage(
    src: Any?,
    @DrawableRes placeholder: Int? = null,
    @DrawableRes error: Int? = null,
) {
    // A null source returns before Glide is called, so the view and any load already running are
    // left as they are.
    if (src == null) return
    Glide.with(this)
        .asDrawable()
        .centerCrop()
        .load(src)
        .apply {
            if (placeholder != null) placeholder(placeholder)
            if (error != null) error(error)
            into(this@loadCropImage)
        }
}

fun ImageView.loadCenterImage(
    src: Any?,
    @DrawableRes placeholder: Int? = null,
    @DrawableRes error: Int? = null,
) {
    if (src == null) return
    Glide.with(this)
        .asDrawable()
        .fitCenter()
        .load(src)
        .apply {
            if (placeholder != null) placeholder(placeholder)
            if (error != null) error(error)
            into(this@loadCenterImage)
        }
}

/**
 * Unlike the other helpers, this one takes a non-null source and sets no placeholder or error.
 */
fun ImageView.loadImage(src: Any) {
    Glide.with(this)
        .asDrawable()
        .fitCenter()
        .load(src)
        .into(this)
}

/**
 * Decodes as a GIF and uses centerInside, which shrinks a large image to fit but never enlarges a
 * small one.
 */
fun ImageView.loadGif(
    src: Any?,
    @DrawableRes placeholder: Int? = null,
    @DrawableRes error: Int? = null,
) {
    if (src == null) return
    Glide.with(this)
        .asGif()
        .centerInside()
        .load(src)
        .apply {
            if (placeholder != null) placeholder(placeholder)
            if (error != null) error(error)
            into(this@loadGif)
        }
}

/**
 * borderSize is in dp and goes through Int.px. The default borderColor of 0 is a fully transparent
 * color.
 */
fun ImageView.loadCircleImage(
    src: Any?,
    borderSize: Int = 0,
    @ColorInt borderColor: Int = 0,
    @DrawableRes placeholder: Int? = null,
    @DrawableRes error: Int? = null,
) {
    if (src == null) return
    Glide.with(this)
        .asDrawable()
        .transform(CropCircleWithBorderTransformation(borderSize.px, borderColor))
        .load(src)
        .apply {
            if (placeholder != null) placeholder(placeholder)
            if (error != null) error(error)
            into(this@loadCircleImage)
        }
}

/**
 * radius is in dp, so the default 5 becomes 10 pixels at density 2. CenterCrop comes before the
 * rounding, so the corners are cut on the cropped bitmap.
 */
fun ImageView.loadRoundImage(
    src: Any?,
    radius: Int = 5,
    cornerType: RoundedCornersTransformation.CornerType = RoundedCornersTransformation.CornerType.ALL,
    @DrawableRes placeholder: Int? = null,
    @DrawableRes error: Int? = null,
) {
    if (src == null) return
    // This decodes to a Bitmap, while the crop, center and circle helpers decode to drawables.
    Glide.with(this)
        .asBitmap()
        .transform(
            MultiTransformation(
                CenterCrop(),
                RoundedCornersTransformation(
                    radius.px,
                    0,
                    cornerType)
            )
        )
        .apply {
            if (placeholder != null) placeholder(placeholder)
            if (error != null) error(error)
        }
        .load(src).into(this)
}

/**
 * This works like loadRoundImage, but it also passes color to RoundedV2CornersTransformation,
 * along with the radius converted to pixels and a margin of 0.
 */
fun ImageView.loadRoundStrokeImage(
    src: Any?,
    @ColorInt color: Int = 0,
    radius: Int = 5,
    cornerType: RoundedV2CornersTransformation.CornerType = RoundedV2CornersTransformation.CornerType.ALL,
    @DrawableRes placeholder: Int? = null,
    @DrawableRes error: Int? = null,
) {
    if (src == null) return
    Glide.with(this)
        .asBitmap()
        .transform(
            MultiTransformation(
                CenterCrop(),
                RoundedV2CornersTransformation(
                    color,
                    radius.px,
                    0,
                    cornerType
                )
            )
        )
        .apply {
            if (placeholder != null) placeholder(placeholder)
            if (error != null) error(error)
        }
        .load(src).into(this)
}
