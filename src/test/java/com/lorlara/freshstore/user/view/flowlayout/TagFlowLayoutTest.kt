/*
 * Checks TagFlowLayout's tap selection over three text tags. Selection is read from each child's
 * isSelected and from the sets the select listener reports. The listener, data and adapter are
 * wired in init, so each test starts with three children and nothing reported.
 */
package com.lorlara.freshstore.user.view.flowlayout

import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TagFlowLayoutTest {

    private val layout = TagFlowLayout(ApplicationProvider.getApplicationContext())
    /**
     * Each call of the select listener appends the set it got, so tests can count the calls and
     * inspect the last one.
     */
    private val reported = mutableListOf<Set<Int>>()
    private val adapter = object : TagAdapter<String>() {
        override fun getView(parent: FlowLayout, position: Int, t: String?): View =
            TextView(parent.context).apply { text = t }
    }

    private fun selected() = (0 until layout.childCount).filter { layout.getChildAt(it).isSelected }

    init {
        layout.setOnSelectListener { reported += it }
        adapter.setData(listOf("a", "b", "c"))
        layout.adapter = adapter
    }

    @Test
    fun singleRequiredSelectionMovesToTheTappedTag() {
        // With a minimum and a maximum of one, tapping tag 2 moves the choice off tag 0. The
        // second tap on tag 2 must not clear it. Only one report is expected, so the preset
        // selection and the repeated tap report nothing.
        layout.setMixSelectCount(1)
        layout.setMaxSelectCount(1)
        adapter.setSelectedList(0)
        assertEquals(listOf(0), selected())
        layout.getChildAt(2).performClick()
        layout.getChildAt(2).performClick()
        assertEquals(listOf(2), selected())
        assertEquals(listOf(setOf(2)), reported)
    }

    @Test
    fun multiSelectionStopsAtTheMaximum() {
        // Tags 0 and 1 fill the maximum of two, so the tap on tag 2 is refused, and tapping 0
        // again deselects it, leaving {1}. Three reports show that the refused tap sends none.
        layout.setMaxSelectCount(2)
        layout.getChildAt(0).performClick()
        layout.getChildAt(1).performClick()
        layout.getChildAt(2).performClick()
        layout.getChildAt(0).performClick()
        assertEquals(listOf(1), selected())
        assertTrue(reported.last() == setOf(1))
        assertEquals(3, reported.size)
    }
}
