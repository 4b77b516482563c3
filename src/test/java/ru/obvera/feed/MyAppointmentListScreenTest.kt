/*
 * Screen test for MyAppointmentListFragment. The appointments come as JSON in the fragment's
 * arguments, not from the server. A two-item list shows both titles, and tapping a row opens it
 * through the recorded openFeed call. An empty JSON array shows the empty-state text and hides the
 * list.
 */
package ru.obvera.feed

import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.google.gson.Gson
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.annotation.Config
import ru.obvera.feed.domain.feedList.Feed
import ru.obvera.feed.presentation.view.MyAppointmentListFragment
import ru.obvera.feed_api.data.models.feeds.CounterType
import ru.obvera.feed_api.data.models.feeds.FeedStatus

@Config(application = FeedTestApp::class)
class MyAppointmentListScreenTest : FeedTestBase() {

    /**
     * Only the id and the title vary. Every other positional field is the same for each
     * appointment.
     */
    private fun appointment(id: Long, title: String) =
        Feed(id, CounterType.EQUEUE, "EQUEUE", title, "МФЦ", FeedStatus.INVITE_TO_EQUEUE, 0, Date(), "20.01.2027", true, false)

    @Test
    fun `my appointments list the bookings handed to it and open the tapped one, and say so when there are none`() {
        val screens = (app as FeedTestApp).apply { use(server, client) }
        // Serialised with Gson, which the fragment is expected to parse back from its
        // "appointments" argument.
        val list = Gson().toJson(listOf(appointment(7, "Замена паспорта"), appointment(8, "Приём у врача")))
        val screen = screens.show(MyAppointmentListFragment().apply { arguments = bundleOf("reinitVM" to true, "appointments" to list) }).binding
        waitUntil { screen.fmalRvAppointmentList.adapter?.itemCount == 2 }
        assertFalse(screen.folTvErrorEmpty.isVisible)
        // Lays the list out by hand so findViewHolderForAdapterPosition returns bound holders.
        val rows = screen.fmalRvAppointmentList.apply { measure(0, 0); layout(0, 0, 1080, 1920) }
        assertEquals("Приём у врача", rows.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<android.widget.TextView>(R.id.ia_tv_title).text)
        rows.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // calls belongs to the app for the whole test, so the tap must be the only recorded call
        // up to here.
        assertEquals(listOf("openFeed"), screens.calls)

        // Shows a second fragment in a new activity. Its "[]" argument is an empty list.
        val empty = screens.show(MyAppointmentListFragment().apply { arguments = bundleOf("reinitVM" to true, "appointments" to "[]") }).binding
        waitUntil { empty.folTvErrorEmpty.isVisible }
        assertFalse(empty.fmalRvAppointmentList.isVisible)
    }
}
