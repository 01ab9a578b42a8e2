/*
 * Builds a six-box code entry: a horizontal row of equally weighted TextViews, with a transparent,
 * cursorless numeric EditText laid over it in the same FrameLayout. The hidden field's text is the
 * only state. After each edit, afterTextChanged runs showCode, which redraws every box from that
 * text: it places one digit per box and rebuilds each box's outline.
 */
package com.lorlara.library.widget.code

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

/**
 * Six boxes for an SMS code. Digits typed go into a transparent field laid over the boxes; each box
 * shows one digit and the box awaiting the next digit is outlined in the accent colour.
 */
class VerificationCodeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val boxes = List(CODE_LENGTH) { TextView(context) }

    /**
     * Receives all typing. It is added after the row, so it lies on top of the boxes and takes the
     * touches aimed at them.
     */
    private val input = EditText(context)

    init {
        val row = LinearLayout(context)
        row.orientation = LinearLayout.HORIZONTAL
        // The row and the field both use this height, and both are MATCH_PARENT wide, so the field
        // covers the boxes exactly.
        val size = dp(44f)
        boxes.forEachIndexed { index, box ->
            box.gravity = Gravity.CENTER
            box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22f)
            box.setTextColor(Color.parseColor("#333333"))
            // Width 0 with weight 1 splits the row's width equally among the boxes. Each box after
            // the first gets a 10 dp left margin, so six boxes have five gaps.
            row.addView(box, LinearLayout.LayoutParams(0, size, 1f).apply {
                if (index > 0) leftMargin = dp(10f)
            })
        }
        addView(row, LayoutParams(LayoutParams.MATCH_PARENT, size))

        input.inputType = InputType.TYPE_CLASS_NUMBER
        // The length filter caps the text at CODE_LENGTH characters, so showCode only ever sees a
        // length from 0 to 6.
        input.filters = arrayOf(InputFilter.LengthFilter(CODE_LENGTH))
        // Transparent text, no background and no cursor leave only the boxes visible.
        input.setTextColor(Color.TRANSPARENT)
        input.background = null
        input.isCursorVisible = false
        input.isLongClickable = false
        input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) = showCode()
        })
        addView(input, LayoutParams(LayoutParams.MATCH_PARENT, size))
        // Draws the empty state once before any typing: every box is blank and box 0 is outlined
        // in the accent colour.
        showCode()
    }

    /**
     * The digits entered so far (at most six).
     */
    fun getContent(): String = input.text.toString()

    /**
     * A box gets ACTIVE_COLOR only when its index equals the code length, which is the slot for
     * the next digit. For example, with "123" box 3 is outlined. With all six digits no index
     * equals 6, so every box keeps BORDER_COLOR.
     */
    private fun showCode() {
        val code = getContent()
        boxes.forEachIndexed { index, box ->
            box.text = code.getOrNull(index)?.toString() ?: ""
            box.background = GradientDrawable().apply {
                cornerRadius = dp(4f).toFloat()
                setStroke(
                    dp(1f),
                    Color.parseColor(if (index == code.length) ACTIVE_COLOR else BORDER_COLOR)
                )
            }
        }
    }

    /**
     * Converts dp to pixels for this display's density; toInt truncates the fraction.
     */
    private fun dp(value: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics).toInt()

    private companion object {
        const val CODE_LENGTH = 6
        const val BORDER_COLOR = "#DDDDDD"
        const val ACTIVE_COLOR = "#A6B620"
    }
}
