package com.lorlara.library.extension

import android.content.Context
import android.content.Intent
import android.widget.ImageView

// Function forms of the properties and extensions in Context.kt, Dimensions.kt, String.kt and
// Intent.kt, ImageLoader.kt (kept in this file, as the same JVM names would clash there).

/** The application context (see init). */
fun getContext(): Context = context

/** [dp] in pixels, as [Int.px]. */
fun getPx(dp: Int): Int = dp.px

@JvmName("getPxOf")
fun Int.getPx(): Int = px

fun getScreenWidth(): Int = screenWidth

fun copy2Clipboard(text: String) = text.copy2Clipboard()

/** Loads [src] into [imageView]; a null view loads nothing. */
fun loadImage(imageView: ImageView?, src: Any) {
    imageView?.loadImage(src)
}

fun singleTop(intent: Intent): Intent = intent.singleTop()

fun newTask(intent: Intent): Intent = intent.newTask()

fun dial(phone: String): Intent = phone.dial()
