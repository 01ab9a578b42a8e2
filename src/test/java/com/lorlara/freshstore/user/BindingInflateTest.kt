/*
 * Checks under Robolectric that the generated binding classes inflate and that the navigation
 * graphs hold the expected actions. The first test finds every Binding class by listing the
 * compiled databinding package as a directory. It calls each class's static
 * inflate(LayoutInflater) by reflection and gathers all failures into one message rather than
 * stopping at the first. The second test inflates each listed graph through a NavController that
 * has a fragment navigator, then checks that each listed action on each source node leads to a
 * node of that graph.
 */
package com.lorlara.freshstore.user

import android.app.Application
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.FragmentNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/**
 * Every binding class must find its views (ids, types, data-binding tags) in the layout it inflates,
 * and the navigation graphs must hold the actions the screens navigate by.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BindingInflateTest {

    /**
     * The theme is set before create(), so layouts that use the app's theme attributes can resolve
     * them while inflating.
     */
    private fun newActivity(): AppCompatActivity {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        return controller.create().get()
    }

    @Test
    fun everyBindingInflates() {
        val pkg = "com.lorlara.freshstore.user.databinding"
        // Reads the package as a directory on the classpath. This works only when the classes are
        // on disk, since a resource inside a jar has a URI that File cannot take.
        val dir = File(javaClass.classLoader!!.getResource(pkg.replace('.', '/'))!!.toURI())
        // Nested classes have names such as FooBinding$Impl.class, which do not end with
        // Binding.class, so they are skipped.
        val classes = dir.list()!!.filter { it.endsWith("Binding.class") }.map { Class.forName("$pkg.${it.removeSuffix(".class")}") }
        val failures = classes.mapNotNull { cls ->
            try {
                // Each binding class is inflated with its own new activity and inflater.
                val inflater = newActivity().layoutInflater
                assertNotNull(cls.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater))
                null
            } catch (e: Throwable) {
                // Reflection wraps the inflation error in InvocationTargetException, so walking to
                // the last cause reports the innermost error.
                val cause = generateSequence(e) { it.cause }.last()
                "${cls.simpleName}: $cause"
            }
        }
        // An empty directory would give zero failures, so the test also requires that some classes
        // were found.
        assertTrue(classes.isNotEmpty())
        // The message lists each failing binding on its own line, so one run shows them all.
        assertEquals(failures.joinToString("\n"), 0, failures.size)
    }

    @Test
    fun graphsHoldTheActionsTheScreensUse() {
        val activity = newActivity()
        val controller = NavController(activity).apply {
            // The graph inflater needs a navigator registered for fragment destinations; the last
            // argument is the container id.
            navigatorProvider.addNavigator(FragmentNavigator(activity, activity.supportFragmentManager, 1))
        }
        val expected = mapOf(
            R.navigation.nav_login to mapOf(R.id.loginFragment to listOf(R.id.to_verify, R.id.to_bind)),
            R.navigation.nav_address to mapOf(R.id.addressListFragment to listOf(R.id.to_edit)),
            R.navigation.nav_personal to mapOf(
                R.id.changePersonalDataFragment to listOf(R.id.toModify),
                R.id.modifyMobileFragment to listOf(R.id.toChange)
            ),
            R.navigation.nav_balance to mapOf(R.id.balanceFragment to listOf(R.id.toBalanceDetail)),
            R.navigation.nav_message to mapOf(
                R.id.messageFragment to listOf(
                    R.id.toOrderMessage, R.id.toArrivalMessage, R.id.toAssetsMessage, R.id.toPromotionMessage
                )
            )
        )
        expected.forEach { (graphId, sources) ->
            val graph = controller.navInflater.inflate(graphId)
            sources.forEach { (source, actions) ->
                val node = graph.findNode(source)!!
                actions.forEach { action ->
                    val target = node.getAction(action)?.destinationId
                    assertNotNull(activity.resources.getResourceName(action), target?.let { graph.findNode(it) })
                }
            }
        }
        val newAddress = controller.navInflater.inflate(R.navigation.nav_new_address)
        // The new-address graph has no listed actions, so only its start destination is checked.
        assertEquals(R.id.addressEditFragment, newAddress.startDestination)
    }
}
