/*
 * Drives the notification settings sheets and screen against the stub server's
 * NotificationSettingsArea. The hour pickers and the time-zone dialog are shown over a view model
 * that has loaded the user's period, and each choice is confirmed by polling the server's stored
 * values until they match. Two tests re-create the hosting activity and check that a sheet built
 * with constructor arguments removes itself when those arguments are gone. The last test opens the
 * whole settings fragment and unticks a channel there.
 */
package ru.obvera.profile

import android.os.Looper.getMainLooper
import android.widget.CheckBox
import android.widget.NumberPicker
import androidx.appcompat.app.AppCompatActivity
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.obvera.profile.domain.notification.ItemTz
import ru.obvera.profile.domain.notification.TypePicker
import ru.obvera.profile.presentation.view.dialog.NumberPickerBottomSheetDialog
import ru.obvera.profile.presentation.view.notification.ProfileNotificationSettingsFragment
import ru.obvera.profile.presentation.view.notification.TimeZoneDialog
import ru.obvera.profile.presentation.viewModel.notification.ProfileNotificationSettingsViewModel
import ru.obvera.profile.utils.notification.OffsetTimeZone
import stubs.server.NotificationSettingsArea

@RunWith(RobolectricTestRunner::class)
@Config(application = ProfileTestApp::class)
class NotificationSheetsTest : ProfileScreenTestBase() {

    @Test
    fun `the hours sheet offers only hours that keep a period, its last end hour being the day's end, and a picked time zone is saved`() {
        val viewModel = ProfileNotificationSettingsViewModel(OffsetTimeZone(), Provider { app.resources }, repository, coordinator, analytics)
        viewModel.onResume()
        // onResume starts the load, and the pickers read the loaded values. They are opened only
        // after loading has ended and the offset text has been set.
        waitUntil { !viewModel.loadingState.value && viewModel.offsetText.value != null }
        // This is the server-side period object for the user, read again in the polls below to see
        // what was saved.
        val period = server.area<NotificationSettingsArea>().periods.getValue(user.id)
        // Each picker is shown synchronously and the main looper is idled, so its view and values
        // exist before the test reads them.
        fun picker(type: TypePicker) = NumberPickerBottomSheetDialog(viewModel, type).apply {
            showNow(activity().supportFragmentManager, null)
            shadowOf(getMainLooper()).idle()
        }
        val from = picker(TypePicker.TIME_FROM).requireView().findViewById<NumberPicker>(R.id.picker)
        // value and maxValue are indexes into the picker's choices. With the stored period loaded,
        // the start picker stands at 9 and stops at 20.
        assertEquals(9 to 20, from.value to from.maxValue)

        val sheet = picker(TypePicker.TIME_TO)
        val to = sheet.requireView().findViewById<NumberPicker>(R.id.picker)
        // The end picker's labels begin at "10:00" and reach "23:00" at index 13, so index i shows
        // hour 10 + i. The last index stands for the day's end.
        assertEquals(listOf("10:00", "23:00", app.getString(R.string.notification_time_offset_end)), to.displayedValues.run { listOf(first(), this[13], last()) })
        // By that mapping, index 12 is "22:00".
        assertEquals(12, to.value)
        // The listener is called directly to move from 12 to the last index, as a scroll would.
        // The confirm tap then saves the choice.
        shadowOf(to).onValueChangeListener.onValueChange(to, 12, to.maxValue)
        sheet.requireView().findViewById<android.view.View>(R.id.confirm_button).performClick()
        // Picking the day's-end entry is stored on the server as to == 0.
        waitUntil { period.to == 0 }
        waitUntil { !sheet.isAdded }

        // There are two zones with offsets 3 and 7. The UTC+7 one sits at adapter position 1, and
        // that is the row tapped below.
        val zones = listOf(ItemTz("(UTC+3)", "Москва", 3, true, 0), ItemTz("(UTC+7)", "Новосибирск", 7, false, 1))
        val dialog = TimeZoneDialog(zones) { viewModel.onOffsetChanged(it.currentZone) }
        dialog.showNow(activity().supportFragmentManager, null)
        shadowOf(getMainLooper()).idle()
        // The recycler view is measured and laid out by hand so that its rows exist as children
        // before child 1, the UTC+7 row, is clicked.
        dialog.binding.itzlRvTimeZone.run { measure(0, 0); layout(0, 0, 1000, 2000); getChildAt(1).performClick() }
        // The dialog's callback hands the row's currentZone to onOffsetChanged, and the server's
        // offset becomes that row's 7.
        waitUntil { period.offset == 7 }
        waitUntil { !dialog.isAdded }
    }

    @Test
    fun `an hours sheet re-created with its activity, without the view model it was given, closes`() {
        val viewModel = ProfileNotificationSettingsViewModel(OffsetTimeZone(), Provider { app.resources }, repository, coordinator, analytics)
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        NumberPickerBottomSheetDialog(viewModel, TypePicker.TIME_FROM).showNow(controller.setup().get().supportFragmentManager, "PICKER")
        // The sheet was added under the tag "PICKER". recreate restores it through the fragment
        // manager without the view model passed to its constructor, and the test passes once the
        // restored sheet has removed itself.
        controller.recreate()
        waitUntil { controller.get().supportFragmentManager.findFragmentByTag("PICKER") == null }
    }

    @Test
    fun `a time zone sheet re-created with its activity, without the zones and the callback it was given, closes`() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        TimeZoneDialog(listOf(ItemTz("(UTC+3)", "Москва", 3, true, 0))) { }.showNow(controller.setup().get().supportFragmentManager, "ZONES")
        // This is the same check for the time-zone dialog, which likewise loses its zone list and
        // callback on recreate.
        controller.recreate()
        waitUntil { controller.get().supportFragmentManager.findFragmentByTag("ZONES") == null }
    }

    @Test
    fun `the settings screen shows the hours and the channels, and a channel unticked there is saved`() {
        val screen = show(ProfileNotificationSettingsFragment())
        val view = screen.requireView()
        // The fragment loads asynchronously, so the test waits until channel rows have been added
        // and the offset text is filled before reading them.
        waitUntil { view.findViewById<android.view.ViewGroup>(R.id.fpns_types).childCount > 0 &&
            view.findViewById<android.widget.TextView>(R.id.fpns_offset).text.isNotEmpty() }
        assertEquals("9:00" to "UTC+3", view.findViewById<android.widget.TextView>(R.id.fpns_from).text.toString() to
            view.findViewById<android.widget.TextView>(R.id.fpns_offset).text.toString())
        val types = view.findViewById<android.view.ViewGroup>(R.id.fpns_types)
        // Channel rows are CheckBox children of fpns_types labelled with the channel name, and the
        // one labelled EMAIL is taken.
        val email = (0 until types.childCount).map(types::getChildAt).filterIsInstance<CheckBox>().first { it.text == "EMAIL" }
        email.performClick()
        // This is the server's set of channels under the key ORDER_STATUS for the user. The test
        // polls it until EMAIL has left it.
        val plan = server.area<NotificationSettingsArea>().plans.getValue(user.id).getValue("ORDER_STATUS")
        waitUntil { "EMAIL" !in plan }
    }
}
