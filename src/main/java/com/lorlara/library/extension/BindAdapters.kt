/*
 * Data-binding adapters let layout XML strike through a TextView's text and load an image URL into
 * an ImageView as a circle, rounded or plain image.
 */
package com.lorlara.library.extension

import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.BindingAdapter

@BindingAdapter("strokeThrough")
fun TextView.setStrokeThrough(strokeThrough: Boolean) {
    paint.isStrikeThruText = strokeThrough
}

@BindingAdapter(value = ["imgUrl", "radius", "circle"], requireAll = false)
fun ImageView.loadImgUrl(imgUrl: String?, radius: Int?, circle: Boolean?) {
    if (imgUrl.isNullOrBlank()) return

    if (circle == true) {
        loadCircleImage(imgUrl)
        return
    }
    // A circle flag wins over radius, and a null or zero radius falls through to plain loading.
    if (radius != null && radius > 0) {
        loadRoundImage(imgUrl, radius)
        return
    }

    // FIT_CENTER, the ImageView default, gets center-crop loading; any other scale type gets
    // fit-center.
    if (scaleType == ImageView.ScaleType.FIT_CENTER) loadCropImage(imgUrl) else loadCenterImage(
        imgUrl
    )
}
