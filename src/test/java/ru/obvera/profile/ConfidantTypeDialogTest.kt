/*
 * Shows the confidant search type dialog with PHONE as the current search type and one callback
 * for each option. The current option carries a drawable in its right compound slot, index 2,
 * while the others have none there. Tapping passport runs only the passport callback and dismisses
 * the dialog.
 */
package ru.obvera.profile

import android.os.Looper.getMainLooper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.obvera.profile.data.enums.ConfidantSearchType
import ru.obvera.profile.presentation.view.dialog.ProcuratoryChangeConfidantTypeDialog

@RunWith(RobolectricTestRunner::class)
@Config(application = ProfileTestApp::class)
class ConfidantTypeDialogTest : ProfileScreenTestBase() {

    @Test
    fun `the dialog marks the way the confidant is searched by, and a tap picks another and closes it`() {
        val picked = mutableListOf<String>()
        val dialog = ProcuratoryChangeConfidantTypeDialog()
            .configure(ConfidantSearchType.PHONE, { picked += "phone" }, { picked += "snils" }, { picked += "passport" })
        dialog.showNow(activity().supportFragmentManager, null)
        // Idling the main looper runs the work queued by showNow, so the binding's views are ready
        // before they are read.
        shadowOf(getMainLooper()).idle()
        with(dialog.binding) {
            assertNotNull(dpcctTvPhone.compoundDrawables[2])
            assertNull(dpcctTvSnils.compoundDrawables[2])
            assertNull(dpcctTvPassport.compoundDrawables[2])
            dpcctTvPassport.performClick()
        }
        // The looper is idled again so the click callback and the dismissal finish before picked
        // and isAdded are checked.
        shadowOf(getMainLooper()).idle()
        assertEquals(listOf("passport"), picked)
        assertFalse(dialog.isAdded)
    }
}
