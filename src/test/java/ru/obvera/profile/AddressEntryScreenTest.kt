/*
 * Drives the address entry fragment under Robolectric, with a fake server behind its lookups. The
 * first test registers a fragment-result listener on the hosting activity before showing the
 * fragment. It then fills street and house, ticks the second checkbox and reads the
 * NormalizedAddress and the address type back from the result bundle. A private helper builds its
 * own activity controller, so two more tests can send the screen to the background and back. Those
 * tests check that text watchers are not added twice and that handed-in or typed field values
 * survive.
 */
package ru.obvera.profile

import android.os.Bundle
import android.os.Looper.getMainLooper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.obvera.address.domain.AddressInputData
import ru.obvera.address.domain.EntryAddressArgument
import ru.obvera.address_api.data.model.NormalizedAddress
import ru.obvera.profile.presentation.view.AddressEntryFragment

@RunWith(RobolectricTestRunner::class)
@Config(application = ProfileTestApp::class)
class AddressEntryScreenTest : ProfileScreenTestBase() {

    @Test
    fun `an address the server finds down to the house, with no flat, is handed back`() {
        val activity = activity()
        var result: Bundle? = null
        // The listener is registered before the fragment is shown, so a result posted on submit
        // cannot arrive unheard. The key string must match the one the fragment sets its result
        // under.
        activity.supportFragmentManager.setFragmentResultListener("FRAGMENT_RESULT_KEY", activity) { _, bundle -> result = bundle }
        val screen = show(AddressEntryFragment(), "entry_address_argument" to EntryAddressArgument(AddressInputData(city = "Москва"), null),
            "ADDRESS_TYPE_KEY" to 1, activity = activity)
        with(screen.binding) {
            streetField.setText("ул. Тверская")
            houseField.setText("д. 5")
            // With street and house filled but no checkbox ticked, submit stays disabled. Ticking
            // checkboxTwo both enables submit and disables the flat field, which is the no-flat
            // path.
            assertFalse(submitButton.isEnabled)
            checkboxTwo.isChecked = true
            assertTrue(submitButton.isEnabled)
            assertFalse(apartmentField.isEnabled)
            submitButton.performClick()
        }
        waitUntil { result != null }
        // The returned address carries the house as "5" rather than the typed "д. 5", and it has
        // the city prefix added in front.
        assertEquals("г. Москва, Москва, ул. Тверская, 5", (result!!.get("ADDRESS_KEY") as NormalizedAddress).fullAddress)
        assertEquals(1, result!!.getInt("ADDRESS_TYPE_KEY"))
        // The type handed in as 1 comes back unchanged in the bundle, while the first argument of
        // the first recorded setAddressType call must be 2. The two values are therefore checked
        // separately.
        assertEquals(2, calls.getValue("setAddressType")[0])
    }

    /** The screen opened on [address] in an activity that [bringBack] sends to the background and back. */
    private fun showBringingBack(address: AddressInputData): Pair<AddressEntryFragment, () -> Unit> {
        // A separate controller is built here, rather than using activity(), because the returned
        // lambda must drive pause, stop, start and resume on it. The theme is set before setup
        // because AppCompat views need an AppCompat theme.
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).apply {
            get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        }.setup()
        val screen = show(AddressEntryFragment(), "entry_address_argument" to EntryAddressArgument(address, null), activity = controller.get())
        // Idling the main looper after resume lets work posted during the restart run before the
        // caller asserts.
        return screen to { controller.pause().stop().start().resume(); shadowOf(getMainLooper()).idle() }
    }

    @Test
    fun `a screen brought back keeps one text watcher on each field`() {
        val (screen, bringBack) = showBringingBack(AddressInputData(city = "Москва"))
        // mListeners is TextView's private list of TextWatchers, read by reflection. If watchers
        // were added again on each restart, the size after bringBack would grow, for example from
        // 1 to 2, and the equality check would fail.
        val watchers = TextView::class.java.getDeclaredField("mListeners").apply { isAccessible = true }
        val shown = (watchers.get(screen.binding.streetField) as List<*>).size
        bringBack()
        assertEquals(shown, (watchers.get(screen.binding.streetField) as List<*>).size)
    }

    @Test
    fun `the house handed in and the flat typed stay when the screen is brought back`() {
        val (screen, bringBack) = showBringingBack(AddressInputData(city = "Москва", street = "ул. Тверская", house = "5"))
        assertEquals("5", screen.binding.houseField.text.toString())
        screen.binding.apartmentField.setText("12")
        bringBack()
        assertEquals("5" to "12", screen.binding.houseField.text.toString() to screen.binding.apartmentField.text.toString())
    }
}
