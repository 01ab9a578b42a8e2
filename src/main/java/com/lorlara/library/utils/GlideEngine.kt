/*
 * Adapts Glide to PictureSelector's ImageEngine: each load method starts a Glide request bound to
 * the given context, and createGlideEngine hands out one lazily created instance.
 */
package com.lorlara.library.utils

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.listener.OnImageCompleteCallback
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView

/** PictureSelector's image loader, through Glide. */
class GlideEngine private constructor() : ImageEngine {

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).into(imageView)
    }

    /** Preview: the picture goes into [imageView]; the long-image view is not used. */
    override fun loadImage(
        context: Context,
        url: String,
        imageView: ImageView,
        longImageView: SubsamplingScaleImageView?,
        callback: OnImageCompleteCallback?
    ) {
        Glide.with(context).load(url).into(imageView)
    }

    override fun loadFolderImage(context: Context, url: String, imageView: ImageView) {
        // Folder covers are decoded as a still bitmap, so an animated GIF shows its first frame;
        // it is decoded at 180 x 180 and cropped to fill.
        Glide.with(context).asBitmap().load(url).override(180, 180).centerCrop().into(imageView)
    }

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        // Grid cells decode at 200 x 200 and fill the cell by centre crop, which keeps memory low
        // in long grids.
        Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView)
    }

    companion object {
        private val instance by lazy { GlideEngine() }

        @JvmStatic
        fun createGlideEngine(): GlideEngine = instance
    }
}
