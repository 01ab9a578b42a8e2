/*
 * Checks VerificationCodeView's single EditText and its row of digit boxes. Input beyond six
 * characters is cut, each digit lands in its own box, and boxes past a shorter input are empty.
 */
package com.lorlara.library.widget.code

import android.app.Application
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VerificationCodeViewTest {

    @Test
    fun keepsSixDigitsOneInEachBox() {
        val view = VerificationCodeView(ApplicationProvider.getApplicationContext())
        // single() fails if the view has no EditText child or more than one.
        val input = (0 until view.childCount).map { view.getChildAt(it) }.filterIsInstance<EditText>().single()
        // Seven digits go in and six are kept; the seventh is dropped.
        input.setText("1234567")
        assertEquals("123456", view.getContent())
        val boxes = view.getChildAt(0) as LinearLayout
        assertEquals("6", (boxes.getChildAt(5) as TextView).text.toString())
        input.setText("12")
        // After the shorter input "12", box 2 (the third) must be empty again.
        assertEquals("", (boxes.getChildAt(2) as TextView).text.toString())
    }
}
