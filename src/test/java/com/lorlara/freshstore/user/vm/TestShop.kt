package com.lorlara.freshstore.user.vm

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.lorlara.freshstore.server.ShopServer
import com.lorlara.freshstore.server.User
import com.lorlara.library.config.Constant
import com.lorlara.library.extension.init
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/** The stand-in shop server the view-model tests talk to, through the app's own HttpClient. */
object TestShop {

    val server: ShopServer by lazy {
        ShopServer().start().also { System.setProperty("freshstore.baseUrl", "http://127.0.0.1:${it.port}/") }
    }

    /** Logs the seeded user in (as the login screen leaves it: a token in Constant) with an empty cart. */
    fun login(): User {
        init(ApplicationProvider.getApplicationContext<Application>())
        val shop = server.shop
        assertTrue(Constant.Url.BASE_URL.endsWith(":${server.port}/"))
        val user = shop.users.values.first()
        user.cart.clear()
        Constant.token = shop.issueToken(user)
        return user
    }

    /** Runs the main looper (coroutines, LiveData) until [done] holds, for at most 10 s. */
    fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}
