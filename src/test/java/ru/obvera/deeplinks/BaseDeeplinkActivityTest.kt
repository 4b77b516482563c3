/*
 * Checks, under Robolectric, how a BaseDeeplinkActivity subclass handles an ACTION_VIEW link.
 * TestDeeplinkActivity supplies a resolver that maps only URLs ending in "/payments" to
 * PaymentsCommand, a router that records each command in the companion list, a target activity,
 * and an interceptor for "/aas/delegate" URLs. Each open call clears that list, then builds and
 * creates the activity with the link's intent. Assertions after a call therefore see only what
 * that one creation navigated and started. The single test walks the resolved, unresolved and
 * intercepted outcomes in turn.
 */
package ru.obvera.deeplinks

import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.obvera.core.navigation.NavigationCommand
import ru.obvera.core.navigation.NavigationRouter
import ru.obvera.deeplinks.api.BaseDeeplinkActivity
import ru.obvera.deeplinks.api.DeeplinkResolver

@RunWith(RobolectricTestRunner::class)
class BaseDeeplinkActivityTest {

    /**
     * Minimal command: only its type is asserted, and its fragment is a bare Fragment.
     */
    class PaymentsCommand : NavigationCommand() {
        override fun createFragment() = Fragment()
    }

    /**
     * Empty activity, used only as the class the deeplink activity is expected to start.
     */
    class TargetActivity : AppCompatActivity()

    class TestDeeplinkActivity : BaseDeeplinkActivity() {
        override val deeplinkResolver = object : DeeplinkResolver {
            override fun resolve(url: String) = if (url.endsWith("/payments")) PaymentsCommand() else null
        }
        override val navigationRouter = object : NavigationRouter {
            override fun navigate(command: NavigationCommand) {
                // Appends to the companion list so the test can read what was navigated without
                // reaching into the activity's members.
                navigated += command
            }
        }
        override val targetActivity = TargetActivity::class.java
        /**
         * Substring match, so the path may sit anywhere in the URL, including before a query
         * string as in the third case.
         */
        override fun interceptUrl(url: String) = url.contains("/aas/delegate")
    }

    private fun open(url: String): TestDeeplinkActivity {
        // Cleared first so each case's checks on navigated see only commands from this creation.
        navigated.clear()
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // Only create() is run, so the routing, starting and finishing asserted below must already
        // have happened by the end of onCreate.
        return Robolectric.buildActivity(TestDeeplinkActivity::class.java, intent).create().get()
    }

    @Test
    fun linkIsRoutedToItsScreenAndTheAppIsBroughtForward() {
        val activity = open("https://portal.test/payments")
        assertTrue(navigated.single() is PaymentsCommand)
        // nextStartedActivity takes the next intent this activity started, or null when it started
        // none.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(TargetActivity::class.java.name, started.component!!.className)
        assertEquals("deeplinkIntent", started.getStringExtra("intentIdKey"))
        // Bitwise test that REORDER_TO_FRONT is among the flags, whatever other flags are set.
        assertTrue(started.flags and Intent.FLAG_ACTIVITY_REORDER_TO_FRONT != 0)
        assertTrue(activity.isFinishing)

        // A link that maps to no screen still opens the app, with nothing navigated.
        val unknown = open("https://portal.test/unknown")
        assertTrue(navigated.isEmpty())
        assertEquals(TargetActivity::class.java.name, shadowOf(unknown).nextStartedActivity.component!!.className)

        // An intercepted link is left to the subclass: no navigation, no start, not finished.
        val intercepted = open("https://portal.test/aas/delegate?x=1")
        assertTrue(navigated.isEmpty())
        assertNull(shadowOf(intercepted).nextStartedActivity)
        assertTrue(!intercepted.isFinishing)
    }

    companion object {
        /**
         * Static so the router inside each activity and the test share one list; it lives for the
         * whole class, hence the clear in open.
         */
        val navigated = mutableListOf<NavigationCommand>()
    }
}
