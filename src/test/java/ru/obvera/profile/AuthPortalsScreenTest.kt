/*
 * Shows the auth portals fragment against a fake server mailbox of three organisations. Each
 * mailbox entry maps a system code to a title and a subscription state. The test checks the rows,
 * the taps on the switches and the support link. In this data only "SUBSCRIBED" shows as a checked
 * switch. A second test stops the server so the load fails and the error layout replaces the
 * shimmer.
 */
package ru.obvera.profile

import android.text.Spanned
import android.text.style.ClickableSpan
import androidx.appcompat.widget.SwitchCompat
import androidx.core.view.isVisible
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.obvera.profile.presentation.view.consentandprocuratory.authportal.AuthPortalsFragment
import stubs.server.StatePostArea

@RunWith(RobolectricTestRunner::class)
@Config(application = ProfileTestApp::class)
class AuthPortalsScreenTest : ProfileScreenTestBase() {

    @Test
    fun `the screen lists the portals with their switches, a switch subscribes, a refused one turns back, the link asks support`() {
        val box = server.area<StatePostArea>().mailbox(user.id, linkedMapOf(
            "FNS" to ("ФНС России" to "SUBSCRIBED"), "PFR" to ("СФР" to "UNSUBSCRIBED"), "MVD" to ("МВД" to "DENY_SUBSCRIPTION")
        ))
        val screen = show(AuthPortalsFragment())
        val list = screen.binding.fapRvAuthPortals
        waitUntil { list.isVisible }
        assertEquals(listOf("ФНС России", "СФР", "МВД"), list.rows(R.id.iap_sw_portal))
        // Rows are read as direct children of the RecyclerView, so indexes 0 to 2 follow the
        // mailbox order that linkedMapOf keeps.
        fun switch(index: Int) = list.getChildAt(index) as SwitchCompat
        assertEquals(listOf(true, false, false), (0..2).map { switch(it).isChecked })

        switch(1).performClick()
        waitUntil { box.organizations.getValue("PFR").second == "SUBSCRIBED" }
        switch(2).performClick()
        // MVD refuses subscription. The test waits for the three rows to be rebuilt with that
        // switch unchecked again, then confirms that the server state did not change and that no
        // error layout showed.
        waitUntil { list.rows(R.id.iap_sw_portal).size == 3 && !switch(2).isChecked }
        assertEquals("DENY_SUBSCRIPTION", box.organizations.getValue("MVD").second)
        assertFalse(screen.binding.fapLlErrorTurtelRoot.isVisible)

        val link = screen.binding.fapTvMoveToMainScreen
        (link.text as Spanned).getSpans(0, link.text.length, ClickableSpan::class.java).single().onClick(link)
        assertEquals("openSupport", steps.last())
    }

    @Test
    fun `a list that fails to load shows the error layout instead of the shimmer`() {
        // With the server stopped, the list request fails.
        server.stop()
        val screen = show(AuthPortalsFragment())
        waitUntil { screen.binding.fapLlErrorTurtelRoot.isVisible }
        assertFalse(screen.binding.fapSflShimmer.isVisible)
    }
}
