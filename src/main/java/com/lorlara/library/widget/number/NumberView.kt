package com.lorlara.library.widget.number

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.BindingAdapter

/**
 * The add-to-cart quantity control: "−", the number, "+". At 0 only "+" shows.
 *
 * A tap asks for the number one higher or lower. For goods of type 0 (setPubType) the change goes
 * straight on (shouldInterceptAdd/Sub); for other types the callback is asked to pick a remark or
 * batch first (onSelectRemakerOrBtich) and resumes the change itself. An add past the maximum
 * number calls onPurchaseRestrictionTips instead; otherwise the callback may take the change over
 * through shouldIntercept, else the view shows the new number.
 */
open class NumberView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    protected val tvSub = TextView(context)
    protected val tvNum = TextView(context)
    protected val tvAdd = TextView(context)

    /**
     * The number shown.
     */
    var current = 0
        private set

    private var maxNumber = Int.MAX_VALUE

    private var pubType = 0

    var callback: OnNumberChangeListener? = null
        @JvmName("assignCallback") set

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val size = dp(22f)
        tvSub.text = "−"
        tvSub.gravity = Gravity.CENTER
        tvSub.setTextColor(Color.parseColor("#999999"))
        tvSub.background = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setStroke(dp(1f), Color.parseColor("#CCCCCC"))
        }
        tvNum.gravity = Gravity.CENTER
        tvNum.minWidth = dp(30f)
        tvNum.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        tvNum.setTextColor(Color.parseColor("#333333"))
        tvAdd.text = "+"
        tvAdd.gravity = Gravity.CENTER
        tvAdd.setTextColor(Color.WHITE)
        tvAdd.background = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(Color.parseColor("#A6B620"))
        }
        addView(tvSub, LayoutParams(size, size))
        addView(tvNum, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(tvAdd, LayoutParams(size, size))
        tvAdd.setOnClickListener { requestChange(current + 1, OPERATION_ADD) }
        tvSub.setOnClickListener { if (current > 0) requestChange(current - 1, OPERATION_SUB) }
        show(0, false)
    }

    fun setCallback(listener: OnNumberChangeListener?) {
        callback = listener
    }

    /**
     * The highest number an add may reach.
     */
    fun setMaxNumber(max: Int) {
        maxNumber = max
    }

    /**
     * The goods' tag_type: 0 plain, 1 needs a remark, 2 needs a batch.
     */
    fun setPubType(type: Int) {
        pubType = type
    }

    fun setCurrentNumber(num: Int) {
        show(num, false)
    }

    /**
     * Goes on with an add to afterChange.
     */
    fun shouldInterceptAdd(afterChange: Int) {
        if (afterChange > maxNumber) {
            callback?.onPurchaseRestrictionTips()
            return
        }
        if (callback?.shouldIntercept(afterChange, OPERATION_ADD) != true) show(afterChange, true)
    }

    /**
     * Goes on with a subtraction to afterChange.
     */
    fun shouldInterceptSub(afterChange: Int) {
        if (afterChange < 0) return
        if (callback?.shouldIntercept(afterChange, OPERATION_SUB) != true) show(afterChange, true)
    }

    private fun requestChange(afterChange: Int, operationType: Int) {
        if (pubType == 0) {
            if (operationType == OPERATION_ADD) shouldInterceptAdd(afterChange)
            else shouldInterceptSub(afterChange)
        } else {
            callback?.onSelectRemakerOrBtich(afterChange, operationType, pubType)
        }
    }

    /**
     * Shows num. byUser is true when the view applies a tapped change itself.
     */
    protected open fun show(num: Int, byUser: Boolean) {
        current = num
        tvNum.text = num.toString()
        val visibility = if (num > 0) VISIBLE else GONE
        tvSub.visibility = visibility
        tvNum.visibility = visibility
    }

    protected fun dp(value: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics).toInt()

    companion object {
        const val OPERATION_ADD = 1
        const val OPERATION_SUB = 2
    }
}

@BindingAdapter("current")
fun current(view: NumberView, current: Int) {
    view.setCurrentNumber(current)
}

@BindingAdapter("maxNumber")
fun maxNumber(view: NumberView, max: Int) {
    view.setMaxNumber(max)
}
