/*
 * Converts dp and sp units to pixels with the display metrics of the shared context, so init must
 * run before any of these is read.
 */
package com.lorlara.library.extension

import android.util.TypedValue

/**
 * Computed once when this file's top-level properties initialize, so later size changes are not
 * seen.
 */
val screenWidth = context.resources.displayMetrics.widthPixels

val screenHeight = context.resources.displayMetrics.heightPixels

/**
 * Rounds half up, while Int.dp truncates: 1 at density 1.5 gives 1.5 + 0.5 = 2 here but 1 from dp.
 */
val Int.px: Int get() = (context.resources.displayMetrics.density * this + 0.5f).toInt()

val Float.px: Float get() = context.resources.displayMetrics.density * this

val Int.dp: Int
    get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), context.resources.displayMetrics).toInt()

val Float.dp: Float
    get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, context.resources.displayMetrics)

/**
 * Scales by the font-scaled density rather than the plain density, then truncates.
 */
val Int.sp: Int
    get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, this.toFloat(), context.resources.displayMetrics).toInt()

val Float.sp: Float
    get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, this, context.resources.displayMetrics)
