/*
 * A click span whose colour resource is resolved once, on the first draw, through the library's
 * application context, and then reused; the tap is passed on to the constructor's lambda.
 */
package com.lorlara.library.kit.span

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/** A clickable text part drawn in [colorRes], without underline, running [onClick] when tapped. */
class CustomClickSpan(
    private val onClick: () -> Unit,
    @ColorRes private val colorRes: Int,
) : ClickableSpan() {

    /**
     * The resolved colour, null until the first updateDrawState.
     */
    private var color: Int? = null

    override fun onClick(widget: View) {
        onClick()
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = color ?: ContextCompat.getColor(com.lorlara.library.extension.context, colorRes).also { color = it }
        ds.isUnderlineText = false
    }
}
