/*
 * Checks the confidant search screens of the power-of-attorney editor. Each test opens the
 * container fragment for a confidant type and takes the child widget it shows by tag. It then sets
 * the editor view model's procuratory, types search values, picks options from dialogs and waits
 * on the views and the stub server's answers. A found confidant is written into the editor's
 * procuratory, which the tests read back through the view model scoped to the shared activity.
 */
package ru.obvera.profile

import android.os.Looper.getMainLooper
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import ru.obvera.profile.presentation.view.consentandprocuratory.procuratory.ConfidantByPassportWidget
import ru.obvera.profile.presentation.view.consentandprocuratory.procuratory.ProcuratoryConfidantEntityWidget
import ru.obvera.profile.presentation.view.consentandprocuratory.procuratory.ProcuratoryConfidantPrivateFragment
import ru.obvera.profile.presentation.view.consentandprocuratory.procuratory.ProcuratoryConfidanteContainerFragment
import ru.obvera.profile.presentation.view.dialog.ProcuratoryChangeConfidantTypeDialog
import ru.obvera.profile.presentation.viewModel.access.ProcuratoryEditViewModel
import ru.obvera.profile_api.data.models.Procuratory

@RunWith(RobolectricTestRunner::class)
@Config(application = ProfileTestApp::class)
class ProcuratoryConfidantTest : ProfileScreenTestBase() {

    /**
     * One activity serves the whole test, so the container and the editor view model share one
     * ViewModelStore.
     */
    private val activity = activity()
    /** The editor's power of attorney the screen works on (the screen's component makes it). */
    private val editor by lazy { ViewModelProvider(activity)[ProcuratoryEditViewModel::class.java] }

    /** The confidant screen opened for [type], and the child it shows under [tag]. */
    private fun <F> open(type: String, tag: String = type): F {
        // The container is shown in the shared activity. The "procuratoryConfidant" argument
        // selects the child it adds.
        val container = show(ProcuratoryConfidanteContainerFragment(), "procuratoryConfidant" to type, activity = activity)
        // The cast to F is unchecked, so a wrong type argument fails only where the result is
        // used.
        @Suppress("UNCHECKED_CAST")
        return container.childFragmentManager.findFragmentByTag(tag) as F
    }

    @Test
    fun `an organization is found by its INN, shown, and saved as the confidant`() {
        with(open<ProcuratoryConfidantEntityWidget>("ENTITY").binding) {
            // The procuratory is set after the widget opens and before the search, so the save
            // below has an object to write into.
            editor.procuratory.value = Procuratory(1, objectType = "P")
            wcbEtSearchField.setText("770000000")
            // Nine digits keep the search button disabled, and ten enable it.
            assertFalse(wcbBtnAction.isEnabled)
            wcbEtSearchField.setText("7700000009")
            waitUntil { wcbBtnAction.isEnabled }
            // The stub server does not find 7700000009, so the not-found error text appears.
            wcbBtnAction.performClick()
            waitUntil { errorText.isVisible }
            assertEquals(app.getString(R.string.procuratory_confidant_not_found), errorText.text.toString())

            // 7700000001 is found. The card then shows the organization's short and display names,
            // and the action button becomes the save button.
            wcbEtSearchField.setText("7700000001")
            wcbBtnAction.performClick()
            waitUntil { wcbTvDisplayName.text.isNotEmpty() }
            assertEquals("ООО «Ромашка»", wcbTvShortName.text.toString())
            assertEquals("Петров Пётр Петрович", wcbTvDisplayName.text.toString())
            assertEquals(app.getString(R.string.procuratory_save), wcbBtnAction.text.toString())
            assertTrue(submitButton.isVisible)
            wcbBtnAction.performClick()
        }
        // Saving writes the server's id into objectOid, changes objectType from "P" to "OL" and
        // commits through the coordinator.
        assertEquals("1000001", editor.procuratory.value!!.objectOid)
        assertEquals("OL", editor.procuratory.value!!.objectType)
        assertEquals(listOf("onProcuratoryCommitted"), steps)
    }

    @Test
    fun `a person is found by the passport picked as the way to search, the document type chosen clears the number`() {
        val private = open<ProcuratoryConfidantPrivateFragment>("PRIVATE")
        editor.procuratory.value = Procuratory(2, objectType = "P")
        // The private-person screen starts with search by SNILS.
        assertEquals(app.getString(R.string.procuratory_find_confidant_snils_private), private.binding.fpcpTvSearchType.text.toString())
        // The tap opens the search-type dialog, which is found in the activity's manager under its
        // class name. Picking the passport swaps the child widget for the one tagged "PASPORT".
        private.binding.fpcpTvSearchType.performClick()
        shadowOf(getMainLooper()).idle()
        (activity.supportFragmentManager.findFragmentByTag(ProcuratoryChangeConfidantTypeDialog.getClassName())
            as ProcuratoryChangeConfidantTypeDialog).binding.dpcctTvPassport.performClick()
        waitUntil { private.childFragmentManager.findFragmentByTag("PASPORT") != null }
        val widget = private.childFragmentManager.findFragmentByTag("PASPORT") as ConfidantByPassportWidget
        with(widget.binding) {
            wcbpEtConfidantPassportNumber.setText("4500 123456")
            waitUntil { submitButton.isEnabled }
            // The document-type list is an AlertDialog. Per the label asserted after each pick,
            // item 1 is the foreign passport and item 0 the Russian one.
            wcbpTvDocType.performClick()
            shadowOf(getMainLooper()).idle()
            (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 1, 1)
            waitUntil { wcbpTvDocType.text == app.getString(R.string.procuratory_find_confidant_passport_frgn) }
            // Changing the document type empties the number and disables submit until a number is
            // typed again.
            assertEquals("", wcbpEtConfidantPassportNumber.text.toString())
            assertFalse(submitButton.isEnabled)
            // The form accepts this foreign-passport number, but the server does not find it.
            wcbpEtConfidantPassportNumber.setText("45 0012345")
            waitUntil { submitButton.isEnabled }
            submitButton.performClick()
            waitUntil { errorText.isVisible }
            assertEquals(app.getString(R.string.procuratory_confidant_not_found), errorText.text.toString())

            wcbpTvDocType.performClick()
            shadowOf(getMainLooper()).idle()
            (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 0, 0)
            waitUntil { wcbpTvDocType.text == app.getString(R.string.procuratory_find_confidant_passport_ru) }
            // With the Russian passport selected, the number that was typed before is found.
            wcbpEtConfidantPassportNumber.setText("4500 123456")
            waitUntil { submitButton.isEnabled }
            submitButton.performClick()
        }
        // The test waits until the found person has been written into the editor's procuratory and
        // the screen has called finish.
        waitUntil { editor.procuratory.value!!.confidantChanged }
        assertEquals("2000001", editor.procuratory.value!!.objectOid)
        assertEquals("Петров Пётр Петрович", editor.procuratory.value!!.objectName)
        assertTrue("finish" in steps)
    }
}
