/*
 * Drives CountdownView under Robolectric, moving the main looper's clock forward by hand. It
 * checks the digits shown right after a start, after one tick, and after a restart with a negative
 * time.
 */
package com.lorlara.freshstore.user.view.countdown

import android.app.Application
import android.os.Looper
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CountdownViewTest {

    /**
     * Joins the text of every child in order; each child must be a TextView, or the cast throws.
     */
    private fun CountdownView.time() =
        (0 until childCount).joinToString("") { (getChildAt(it) as TextView).text }

    @Test
    fun countsDownEachSecondAndStopsAtZero() {
        val view = CountdownView(ApplicationProvider.getApplicationContext())
        // 3_661_000 ms is 1 h 1 min 1 s, which shows as 01:01:01.
        view.start(3_661_000)
        assertEquals("01:01:01", view.time())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals("01:01:00", view.time())
        // A negative start must show zeros and never count below them, even after five more
        // seconds.
        view.start(-5_000)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals("00:00:00", view.time())
    }
}
