/*
 * Builds three child views in code inside a FrameLayout: the back arrow at the start, the title
 * centred across the whole width and the right button at the end, all as tall as the bar. The init
 * block reads the styleable attributes once and recycles them. Afterwards setTitleContent,
 * showRight and setOnRightClickListener change the bar at runtime. Back taps walk the context
 * wrappers up to the hosting Activity.
 */
package com.lorlara.library.widget

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.lorlara.freshstore.user.R

/**
 * A screen's title row, 44dp high: a back arrow on the left that goes back, a centred title and an
 * optional right button (text and/or icon).
 *
 * Layout attributes (R.styleable.TitleBar): titleBarText, titleBarRightText, titleBarRightIcon,
 * titleBarShowBack (default true) and titleBarShowRight (default: shown when a right text or icon
 * is given).
 */
class TitleBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val ivBack = ImageView(context)
    private val tvTitle = TextView(context)
    private val tvRight = TextView(context)

    /**
     * Whether the right button is shown.
     */
    var showRight: Boolean
        get() = tvRight.visibility == View.VISIBLE
        set(value) {
            tvRight.visibility = if (value) View.VISIBLE else View.GONE
        }

    init {
        // 44dp in pixels, also used as the back button's square size, the title's side margins and
        // the right button's minimum width.
        val height = dp(44f)
        val a = context.obtainStyledAttributes(attrs, R.styleable.TitleBar)

        ivBack.setImageResource(R.drawable.widget_ic_back)
        ivBack.scaleType = ImageView.ScaleType.CENTER
        ivBack.visibility =
            if (a.getBoolean(R.styleable.TitleBar_titleBarShowBack, true)) View.VISIBLE else View.GONE
        // Does nothing when no Activity is found among the context wrappers.
        ivBack.setOnClickListener { findActivity()?.onBackPressed() }
        addView(ivBack, LayoutParams(height, height, Gravity.START or Gravity.CENTER_VERTICAL))

        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
        tvTitle.setTextColor(Color.parseColor("#333333"))
        tvTitle.typeface = Typeface.DEFAULT_BOLD
        tvTitle.gravity = Gravity.CENTER
        tvTitle.maxLines = 1
        tvTitle.ellipsize = TextUtils.TruncateAt.END
        tvTitle.text = a.getString(R.styleable.TitleBar_titleBarText)
        addView(tvTitle, LayoutParams(LayoutParams.WRAP_CONTENT, height, Gravity.CENTER).apply {
            // Keeps the title clear of the buttons on both sides.
            leftMargin = height
            // Equal margins keep the title centred on the whole bar rather than on the space
            // between the buttons.
            rightMargin = height
        })

        val rightText = a.getString(R.styleable.TitleBar_titleBarRightText)
        val rightIcon = a.getDrawable(R.styleable.TitleBar_titleBarRightIcon)
        tvRight.text = rightText
        // The icon sits to the left of the right text.
        tvRight.setCompoundDrawablesWithIntrinsicBounds(rightIcon, null, null, null)
        tvRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        tvRight.setTextColor(Color.parseColor("#333333"))
        tvRight.gravity = Gravity.CENTER
        tvRight.minWidth = height
        tvRight.setPadding(dp(12f), 0, dp(12f), 0)
        addView(tvRight, LayoutParams(LayoutParams.WRAP_CONTENT, height, Gravity.END or Gravity.CENTER_VERTICAL))
        showRight = a.getBoolean(
            R.styleable.TitleBar_titleBarShowRight,
            rightText != null || rightIcon != null
        )
        // Recycled only after every attribute has been read; reading from a after this would
        // throw.
        a.recycle()
    }

    fun setTitleContent(title: String?) {
        tvTitle.text = title
    }

    fun setOnRightClickListener(listener: View.OnClickListener) {
        tvRight.setOnClickListener(listener)
    }

    private fun findActivity(): Activity? {
        var c: Context? = context
        // Views inflated with a themed context hold a ContextThemeWrapper, so base contexts are
        // unwrapped until an Activity or a context that is not a wrapper is reached.
        while (c is ContextWrapper) {
            if (c is Activity) return c
            c = c.baseContext
        }
        return null
    }

    /**
     * The result is truncated: 44dp at density 2.625 is 115.5, which gives 115 px.
     */
    private fun dp(value: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics).toInt()
}
