/*
 * Checks that Constant writes its values through to the "constant" SharedPreferences once init has
 * run, and that the search history keeps insertion order.
 */
package com.lorlara.library.config

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.lorlara.library.extension.init
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConstantTest {

    @Test
    fun valuesArePersisted() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Constant is initialised with the application before any of its setters run.
        init(app)
        Constant.token = "t-1"
        Constant.first = false
        Constant.searchHistory = linkedSetOf("b", "a")

        // What a restarted app reads: the stored preferences, not values held in memory.
        val prefs = app.getSharedPreferences("constant", Context.MODE_PRIVATE)
        assertEquals("t-1", prefs.getString("token", null))
        assertFalse(prefs.getBoolean("first", true))
        assertFalse(Constant.isFirst)
        // A linked set keeps "b" before "a", so the read order shows insertion order rather than
        // sorting.
        assertEquals(listOf("b", "a"), Constant.searchHistory!!.toList())
    }
}
