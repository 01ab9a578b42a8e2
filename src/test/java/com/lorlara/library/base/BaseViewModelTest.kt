/*
 * Checks how BaseViewModel turns failed calls into user feedback. A failed server answer and a
 * thrown IOException both give null and post a message, while the token-invalid code posts a
 * ReLoginEvent on LiveDataBus. Calls run under runBlocking, and the main looper is idled before
 * LiveData is read.
 */
package com.lorlara.library.base

import android.app.Application
import android.os.Looper
import androidx.lifecycle.Observer
import com.lorlara.library.event.LiveDataBus
import com.lorlara.library.event.ReLoginEvent
import com.lorlara.library.network.base.BaseResult
import com.lorlara.library.network.base.Result
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BaseViewModelTest {

    private val viewModel = BaseViewModel()

    /**
     * Idles the main looper first, since the message may have been posted but not yet applied.
     */
    private fun message(): String? {
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel.messageLiveData.value
    }

    @Test
    fun failedAnswerShowsServerMessage() {
        val data = runBlocking {
            // Code 0 counts as a failure: the result's data is not returned, and its msg becomes
            // the shown message.
            viewModel.fetchData { Result<String>("ignored").apply { code = 0; msg = "库存不足" } }
        }
        assertNull(data)
        assertEquals("库存不足", message())
    }

    @Test
    fun networkFailureShowsMessage() {
        // The IOException is caught rather than rethrown, giving null and the network-failure
        // message.
        val result = runBlocking { viewModel.fetchEmptyData { throw IOException("timeout") } }
        assertNull(result)
        assertEquals("网络连接失败，请检查网络", message())
    }

    @Test
    fun expiredTokenPostsReLoginEvent() {
        val events = mutableListOf<ReLoginEvent>()
        val observer = Observer<ReLoginEvent> { events.add(it) }
        LiveDataBus.toObserve(ReLoginEvent::class.java).observeForever(observer)
        runBlocking { viewModel.fetchEmptyData { BaseResult(BaseResult.CODE_TOKEN_INVALID, "token expired") } }
        shadowOf(Looper.getMainLooper()).idle()
        // Removes the observer so it does not keep collecting into this test's list after the
        // test.
        LiveDataBus.toObserve(ReLoginEvent::class.java).removeObserver(observer)
        // Exactly one event is expected for the one token-invalid answer.
        assertEquals(1, events.size)
    }
}
