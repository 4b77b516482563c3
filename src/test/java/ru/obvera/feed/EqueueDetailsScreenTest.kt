/*
 * Shows the appointment details screen in FeedTestApp against a StubServer appointment and works
 * it through its views. The first test checks the shown booking, the map and calendar actions,
 * cancelling only after the dialog's positive button, and removing the screen; the second archives
 * the booking from the top bar menu. waitUntil from FeedTestBase waits for the screen to load
 * before each step.
 */
package ru.obvera.feed

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import ru.obvera.feed.presentation.view.EqueueDetailsFragment
import stubs.server.FeedDetailsArea

@Config(application = FeedTestApp::class)
class EqueueDetailsScreenTest : FeedTestBase() {

    @Test
    fun `the appointment screen shows the booking, cancels it only after the confirmation, and is left cleanly`() {
        // Points the test app's screens at this test's server and client; the app records the
        // coordinator calls in `calls`.
        val screens = (app as FeedTestApp).apply { use(server, client) }
        // Adds a booking for the test user at 10:00 in +03:00, with a pin code and a cancel link
        // so the cancel button can show.
        val appointment = server.area<FeedDetailsArea>().addAppointment(user.id, "Приём в МФЦ", "10000052", mapOf(
            "address" to "г. Москва, ул. Тверская, д. 1", "nameStateOrganization" to "МФЦ Тверской", "pincode" to "1234", "cancelLink" to "cancel"
        ), "2027-01-20T10:00:00.000+0300")
        // feed_id picks the booking, and reinitVM makes the screen load it.
        val fragment = screens.show(EqueueDetailsFragment().apply { arguments = bundleOf("reinitVM" to true, "feed_id" to appointment.feed.id) })

        val screen = fragment.binding
        waitUntil { screen.fedFlContent.isVisible && screen.cancelBtn.isVisible }
        assertEquals("МФЦ Тверской", screen.nameStateOrganizationTextView.text.toString())
        assertEquals("г. Москва, ул. Тверская, д. 1", screen.addressTextView.text.toString())
        // The pin code is shown with spaces between its digits.
        assertEquals("1 2 3 4", screen.pinCodeTextView.text.toString())
        // The day of the month, 20, from the booking's time.
        assertEquals("20", screen.fedTvNumberMonth.text.toString())

        // The office's address opens the map; the calendar button offers the booking's event file to other apps
        screen.fedLlTutorial.performClick()
        assertEquals("openMap", screens.calls.last())
        screen.addToCalendarBtn.performClick()
        var chooser: Intent? = null
        // nextStartedActivity hands each started intent out once, so it is kept as soon as it is
        // read.
        waitUntil { shadowOf(fragment.requireActivity()).nextStartedActivity?.also { chooser = it } != null }
        // The started intent is a chooser; the share intent it offers sits in EXTRA_INTENT.
        val sent = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val file = sent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals(listOf("text/calendar", "${appointment.feed.extId}.ics"), listOf(sent.type, file.lastPathSegment))
        // 10:00 at +03:00 is 07:00 UTC, so the event file must give the start in UTC as 070000Z.
        assertTrue(app.contentResolver.openInputStream(file)!!.reader().readText().contains("DTSTART:20270120T070000Z"))

        screen.cancelBtn.performClick()
        // Declining the confirmation must leave the booking as it was.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.negative_btn).performClick()
        assertEquals(false, appointment.cancelled)
        screen.cancelBtn.performClick()
        // Only the positive button sends the cancel to the server.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.positive_btn).performClick()
        waitUntil { appointment.cancelled }
        // The booking reloaded after the cancel offers no cancel any more
        waitUntil { !screen.cancelBtn.isVisible }

        // Left after two renders: the frames that follow draw without the screen's view
        val activity = fragment.requireActivity()
        // commitNow removes the fragment at once, so the pre-draw dispatch after it runs with the
        // view gone.
        activity.supportFragmentManager.beginTransaction().remove(fragment).commitNow()
        activity.window.decorView.viewTreeObserver.dispatchOnPreDraw()
    }

    @Test
    fun `the archive question's yes button moves the booking to the archive`() {
        val screens = (app as FeedTestApp).apply { use(server, client) }
        val appointment = server.area<FeedDetailsArea>().addAppointment(user.id, "Приём в МФЦ", "10000052",
            mapOf("address" to "г. Москва, ул. Тверская, д. 1"), "2027-01-20T10:00:00.000+0300")
        val fragment = screens.show(EqueueDetailsFragment().apply { arguments = bundleOf("reinitVM" to true, "feed_id" to appointment.feed.id) })

        val menu = fragment.binding.topAppBar.menu
        // The archive item appears only once the booking has loaded.
        waitUntil { menu.findItem(R.id.archive_equeue).isVisible }
        menu.performIdentifierAction(R.id.archive_equeue, 0)
        // The archive question is a platform AlertDialog, so its buttons are reached by their
        // standard ids.
        val yes = (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE)
        assertEquals("Да", yes.text.toString())
        yes.performClick()
        waitUntil { appointment.feed.archive }
    }
}
