/*
 * Runs the app through the host Device against a local shop server started by StartApp. The first
 * start goes from the guide through the location and place screens to Home. A relaunch of the same
 * Device must then open Home directly.
 */
package com.lorlara.freshstore.user

import com.lorlara.freshstore.host.Device
import com.lorlara.freshstore.host.ShadowAMap
import com.lorlara.freshstore.host.ShadowGlOverlayLayer
import com.lorlara.freshstore.host.StartApp
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The start as a person makes it, through the host runner: guide, delivery place, home; then a second start. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = StartApp.PHONE, shadows = [ShadowAMap::class, ShadowGlOverlayLayer::class])
class FirstStartTest {

    @Test
    fun firstStartChoosesAPlaceAndTheNextStartGoesHome() {
        val server = StartApp.startServer()
        val seed = server.shop.seed
        val device = Device()
        // Polls every 100 ms for up to 15 s until the named activity is on top and shows all the
        // texts. The assertion inside the loop fails with what was on screen instead of waiting
        // forever.
        fun reach(screen: String, vararg texts: String) {
            val end = System.currentTimeMillis() + 15_000
            while (device.top?.javaClass?.simpleName != screen || !device.screenTexts().containsAll(texts.toList())) {
                assertTrue("on ${device.top?.javaClass?.simpleName} ${device.screenTexts()}, wanted $screen ${texts.toList()}",
                    System.currentTimeMillis() < end)
                device.settle(100)
            }
        }
        try {
            device.launch()
            reach("GuideActivity")
            device.run("click tvConfirm")
            reach("LocationActivity")
            device.run("click tvAddSelf")
            reach("SelectAddressActivity")
            device.run("click tvLocation")
            // The city is picked by the first seeded city's name, so the clicks follow the seed
            // data.
            device.run("click ${seed.cities[0].name}")
            reach("SelectAddressActivity", seed.cities[0].name, "浙江省人民政府")
            device.run("click 浙江省人民政府")
            // Home must show the first two seeded category names before the test moves on.
            reach("HomeActivity", seed.categories[0].name, seed.categories[1].name)

            // Closing and relaunching the same Device tests the second start. The top activity is
            // asserted right after launch, before any waiting, so any screen shown before Home
            // fails the test.
            device.close()
            device.launch()
            assertTrue(device.top?.javaClass?.simpleName == "HomeActivity")
            reach("HomeActivity", seed.categories[0].name)
        } finally {
            // The server is stopped even when a wait fails.
            server.stop()
        }
    }
}
