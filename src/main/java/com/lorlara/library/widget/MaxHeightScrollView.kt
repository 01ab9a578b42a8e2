/*
 * Caps the measured height: onMeasure replaces the incoming height spec with an AT_MOST spec no
 * larger than maxHeight, which is read once from the layout attributes at construction.
 */
package com.lorlara.library.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView
import com.lorlara.freshstore.user.R

/**
 * A ScrollView that grows with its content up to android:maxHeight, then scrolls. Without
 * android:maxHeight it behaves as a plain ScrollView.
 */
class MaxHeightScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ScrollView(context, attrs) {

    private val maxHeight: Int

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightScrollView)
        maxHeight = a.getDimensionPixelSize(R.styleable.MaxHeightScrollView_android_maxHeight, 0)
        a.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var heightSpec = heightMeasureSpec
        if (maxHeight > 0) {
            val mode = MeasureSpec.getMode(heightMeasureSpec)
            val size = MeasureSpec.getSize(heightMeasureSpec)
            // A smaller parent limit is kept. For example, maxHeight 300 px turns an EXACTLY 500
            // spec into AT_MOST 300 and an EXACTLY 200 spec into AT_MOST 200, so an exact parent
            // size becomes an upper bound.
            val limit = if (mode == MeasureSpec.UNSPECIFIED) maxHeight else minOf(size, maxHeight)
            heightSpec = MeasureSpec.makeMeasureSpec(limit, MeasureSpec.AT_MOST)
        }
        super.onMeasure(widthMeasureSpec, heightSpec)
    }
}
