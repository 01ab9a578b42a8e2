package com.lorlara.freshstore.user.view.countdown

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

/**
 * Counts down to zero as hh:mm:ss, each part in a bordered box, ticking every second. A time of
 * zero or less shows 00:00:00. The digits and borders use the time-box border colour.
 */
class CountdownView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val boxes = List(3) { TextView(context) }

    private val colons = List(2) { TextView(context) }

    private val timerHandler = Handler(Looper.getMainLooper())

    private var endAt = 0L

    private var borderColor = Color.parseColor("#333333")

    private val tick = object : Runnable {
        override fun run() {
            val left = endAt - SystemClock.elapsedRealtime()
            show(left)
            // Next tick on the next whole second of the time left.
            if (left > 0) timerHandler.postDelayed(this, (left - 1) % 1000 + 1)
        }
    }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val density = resources.displayMetrics.density
        boxes.forEachIndexed { index, box ->
            box.gravity = Gravity.CENTER
            box.minWidth = (20 * density).toInt()
            box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            box.setPadding((2 * density).toInt(), 0, (2 * density).toInt(), 0)
            addView(box)
            if (index < colons.size) {
                colons[index].text = ":"
                colons[index].setPadding((2 * density).toInt(), 0, (2 * density).toInt(), 0)
                addView(colons[index])
            }
        }
        setTimeBgBorderColor(borderColor)
        show(0)
    }

    /**
     * Starts counting down from millis; a running countdown is replaced.
     */
    fun start(millis: Long) {
        stop()
        endAt = SystemClock.elapsedRealtime() + millis
        tick.run()
    }

    fun stop() {
        timerHandler.removeCallbacks(tick)
    }

    fun setTimeBgBorderColor(color: Int) {
        borderColor = color
        val density = resources.displayMetrics.density
        boxes.forEach {
            it.setTextColor(color)
            it.background = GradientDrawable().apply {
                cornerRadius = 2 * density
                setStroke(density.toInt().coerceAtLeast(1), color)
            }
        }
        colons.forEach { it.setTextColor(color) }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Catches up after a detach stopped the ticking.
        if (endAt != 0L) {
            stop()
            tick.run()
        }
    }

    override fun onDetachedFromWindow() {
        stop()
        super.onDetachedFromWindow()
    }

    private fun show(millis: Long) {
        // Rounded up, so the last second shows 00:00:01 until it has passed.
        val seconds = if (millis > 0) (millis + 999) / 1000 else 0
        boxes[0].text = "%02d".format(seconds / 3600)
        boxes[1].text = "%02d".format(seconds / 60 % 60)
        boxes[2].text = "%02d".format(seconds % 60)
    }
}
