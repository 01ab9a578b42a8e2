// Starts the app the way its users start it, on its host here (Robolectric), against the shop server
// replacement on loopback, and lets a person drive it with commands read from stdin or from the file
// named by -Dwalk=<file>. See Device for the commands.
package com.lorlara.freshstore.host

import com.lorlara.freshstore.server.ShopServer
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import kotlin.system.exitProcess

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = StartApp.PHONE, shadows = [ShadowAMap::class, ShadowGlOverlayLayer::class])
class StartApp {

    @Test
    fun start() {
        val server = startServer()
        val device = Device()
        device.launch()
        val walk = System.getProperty("walk")?.takeIf { it.isNotBlank() }
        val lines = if (walk != null) File(walk).readLines().asSequence() else generateSequence { readLine() }
        for (line in lines) if (!device.run(line)) break
        server.stop()
    }

    companion object {
        /** A common phone screen: 360 x 640 dp at 2x. */
        const val PHONE = "w360dp-h640dp-xhdpi"

        /**
         * The shop server replacement on loopback, with the app pointed at it. The app reads its
         * address once per process, so every start in this JVM takes the port of the first one (a
         * free port while the earlier server still runs there).
         */
        fun startServer(): ShopServer {
            val first = System.getProperty("freshstore.host.port")
            val server = runCatching { ShopServer().start(first?.toInt() ?: 0) }.getOrElse { ShopServer().start() }
            if (first == null) System.setProperty("freshstore.host.port", server.port.toString())
            System.setProperty("freshstore.baseUrl", "http://127.0.0.1:${server.port}/")
            println("[host] shop server on http://127.0.0.1:${server.port}/")
            return server
        }

        /** For `mvn exec:java`: runs [StartApp] under Robolectric in this JVM, so stdin reaches it. */
        @JvmStatic
        fun main(args: Array<String>) {
            System.setProperty("robolectric.usePreinstrumentedJars", "false")
            val result = JUnitCore.runClasses(StartApp::class.java)
            result.failures.forEach { println(it.trace) }
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
