/*
 * Keeps a clear button in the end drawable slot in step with focus and text. updateDeleteIcon runs
 * from init, after every text change and on every focus change. It sets or clears that slot and
 * records the state in iconShown, which onTouchEvent reads to decide whether an UP over the end
 * area empties the field.
 */
package com.lorlara.library.widget

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat

/**
 * An EditText with a clear button at its end, shown while it has focus and holds text; tapping it
 * empties the field. The button is the layout's drawableEnd/drawableRight, or a system clear icon.
 */
class DeleteEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    /**
     * Index 2 is the end (relative) or right (absolute) drawable. Bounds are set because
     * setCompoundDrawablesRelative, unlike the WithIntrinsicBounds variant, draws with the bounds
     * the drawable already has.
     */
    private val deleteIcon: Drawable? =
        (compoundDrawablesRelative[2] ?: compoundDrawables[2]
        ?: ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel))
            ?.apply { setBounds(0, 0, intrinsicWidth, intrinsicHeight) }

    private var iconShown = false

    init {
        updateDeleteIcon()
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) = updateDeleteIcon()
        })
    }

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        updateDeleteIcon()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The hit area runs from where the drawable area begins to the inner edge of the right
        // padding, in view coordinates.
        if (iconShown && event.action == MotionEvent.ACTION_UP &&
            event.x >= width - totalPaddingRight && event.x <= width - paddingRight
        ) {
            setText("")
            return true
        }
        return super.onTouchEvent(event)
    }

    private fun updateDeleteIcon() {
        // Null while the super constructor is still running.
        val icon = deleteIcon ?: return
        val show = hasFocus() && !text.isNullOrEmpty()
        iconShown = show
        val relative = compoundDrawablesRelative
        val absolute = compoundDrawables
        // The other three slots are carried over, preferring relative drawables, so the layout's
        // start, top and bottom drawables survive.
        setCompoundDrawablesRelative(
            relative[0] ?: absolute[0],
            relative[1] ?: absolute[1],
            if (show) icon else null,
            relative[3] ?: absolute[3]
        )
    }
}
