/*
 * Exercises the plus/minus counters NumberView and AnimationNumberView through a listener that
 * records each callback as a string and can intercept changes. The first test covers the intercept
 * and the maximum. The second covers the batch-selection path of pub type 2.
 */
package com.lorlara.library.widget.number

import android.app.Application
import android.view.View
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NumberViewTest {

    private val calls = mutableListOf<String>()
    /**
     * Returned by shouldIntercept; true means the caller takes the change over, so the view's
     * count stays put.
     */
    private var intercept = false

    private val listener = object : OnNumberChangeListener {
        override fun shouldIntercept(afterChange: Int, operationType: Int): Boolean {
            calls += "intercept $afterChange $operationType"
            return intercept
        }

        override fun onPurchaseRestrictionTips() {
            calls += "tips"
        }

        override fun onSelectRemakerOrBtich(afterChange: Int, operationType: Int, type: Int) {
            calls += "select $afterChange $operationType $type"
        }
    }

    /**
     * Child 2 is taken as the plus button and child 0 as the minus button, in both views.
     */
    private fun NumberView.add() = getChildAt(2).performClick()
    private fun NumberView.sub() = getChildAt(0).performClick()

    @Test
    fun plainGoodsChangeAtOnceUpToTheMaximum() {
        val view = NumberView(ApplicationProvider.getApplicationContext())
        view.callback = listener
        // With a maximum of 2, the first add passes the intercept check with (1, 1) and sets 1;
        // the intercepted add asks with (2, 1) but leaves 1.
        view.setMaxNumber(2)
        view.add()
        assertEquals(1, view.current)
        // A caller that takes the change over keeps the number as it is.
        intercept = true
        view.add()
        assertEquals(1, view.current)
        view.setCurrentNumber(2)
        // At the maximum, add calls the restriction-tips callback without an intercept check, so
        // the number stays 2.
        view.add()
        assertEquals(listOf("intercept 1 1", "intercept 2 1", "tips"), calls)
        assertEquals(2, view.current)
    }

    @Test
    fun goodsWithBatchesAskForOneBeforeChanging() {
        val view = AnimationNumberView(ApplicationProvider.getApplicationContext())
        view.setCallback(listener)
        // Pub type 2 sends each change to onSelectRemakerOrBtich instead of applying it; at 0, the
        // minus button is hidden.
        view.setPubType(2)
        view.sub()
        assertEquals(View.GONE, view.getChildAt(0).visibility)
        view.add()
        // The add asks for a batch with the would-be number 1, operation type 1 and type 2, and
        // the number stays 0.
        assertEquals(listOf("select 1 1 2"), calls)
        assertEquals(0, view.current)
        // The listener resumes once a batch is chosen.
        view.shouldInterceptAdd(1)
        assertEquals(1, view.current)
        assertEquals(View.VISIBLE, view.getChildAt(0).visibility)
        view.sub()
        // Minus also goes through selection, with the would-be number 0 and operation type 2.
        assertEquals("select 0 2 2", calls.last())
    }
}
