package com.lorlara.library.widget.number

import android.content.Context
import android.util.AttributeSet

/**
 * The NumberView of product lists: when a tap takes the number from 0 up, "−" rolls out from
 * under "+" and the number fades in; back to 0 they roll away again.
 */
class AnimationNumberView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : NumberView(context, attrs) {

    override fun show(num: Int, byUser: Boolean) {
        val before = current
        super.show(num, byUser)
        if (!byUser) {
            resetViews()
            return
        }
        addNum += num - before
        val distance = (tvSub.layoutParams.width + tvNum.minWidth).toFloat()
        if (before == 0 && num > 0) {
            tvSub.translationX = distance
            tvSub.rotation = 180f
            tvSub.alpha = 0f
            tvNum.alpha = 0f
            tvSub.animate().translationX(0f).rotation(0f).alpha(1f).setDuration(DURATION).start()
            tvNum.animate().alpha(1f).setDuration(DURATION).start()
        } else if (before > 0 && num == 0) {
            // Kept on screen until they have rolled away.
            tvSub.visibility = VISIBLE
            tvNum.visibility = VISIBLE
            tvNum.animate().alpha(0f).setDuration(DURATION).start()
            tvSub.animate().translationX(distance).rotation(180f).alpha(0f).setDuration(DURATION)
                .withEndAction {
                    if (current == 0) {
                        tvSub.visibility = GONE
                        tvNum.visibility = GONE
                    }
                    resetViews()
                }.start()
        }
    }

    private fun resetViews() {
        tvSub.animate().cancel()
        tvNum.animate().cancel()
        tvSub.translationX = 0f
        tvSub.rotation = 0f
        tvSub.alpha = 1f
        tvNum.alpha = 1f
    }

    companion object {
        private const val DURATION = 300L

        /**
         * Net count the views of this class have added through taps they applied themselves;
         * shared by every screen, so a screen that relies on it resets it.
         */
        var addNum = 0
    }
}
