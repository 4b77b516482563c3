/*
 * Drives the two confidant search widgets, which share the ProcuratoryEditViewModel of one
 * activity. The edited power of attorney is set on that shared view model, and each widget submits
 * what was typed. Success shows up on the same procuratory as confidantChanged plus the found
 * person's name or oid. Unknown input leaves confidantChanged false and shows an error string, and
 * changing the text hides the error again.
 */
package ru.obvera.profile

import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.obvera.profile.presentation.view.consentandprocuratory.procuratory.ConfidantByPhoneWidget
import ru.obvera.profile.presentation.view.consentandprocuratory.procuratory.ConfidantBySnilsWidget
import ru.obvera.profile.presentation.viewModel.access.ProcuratoryEditViewModel
import ru.obvera.profile_api.data.models.Procuratory

@RunWith(RobolectricTestRunner::class)
@Config(application = ProfileTestApp::class)
class ConfidantSnilsWidgetTest : ProfileScreenTestBase() {

    @Test
    fun `the SNILS or number typed in the widgets finds the confidant of the edited power of attorney, an unknown one shows the error`() {
        val activity = activity()
        val widget = show(ConfidantBySnilsWidget(), activity = activity)
        // Taking the editor from the activity's ViewModelProvider gives the test the instance the
        // widgets work with, which is how it sees their changes.
        val editor = ViewModelProvider(activity)[ProcuratoryEditViewModel::class.java]
        editor.procuratory.value = Procuratory(1, objectType = "P")
        with(widget.binding) {
            // An incomplete SNILS of 9 digits keeps submit disabled. The full 11-digit form
            // "000-000-000 00" enables it, even though the server does not know that number.
            wcbsEtConfidantSnils.setText("000-000-000")
            waitUntil { !submitButton.isEnabled }
            wcbsEtConfidantSnils.setText("000-000-000 00")
            waitUntil { submitButton.isEnabled }
            submitButton.performClick()
            waitUntil { errorText.isVisible }
            assertEquals(app.getString(R.string.procuratory_snils_error), errorText.text.toString())
            assertFalse(editor.procuratory.value!!.confidantChanged)

            wcbsEtConfidantSnils.setText("112-233-445 95")
            waitUntil { !errorText.isVisible && submitButton.isEnabled }
            submitButton.performClick()
        }
        waitUntil { editor.procuratory.value!!.confidantChanged }
        assertEquals("Петров Пётр Петрович", editor.procuratory.value!!.objectName)
        assertTrue("goBack" in steps)

        // A new procuratory with id 2 starts with confidantChanged false, so the phone widget's
        // success is seen apart from the SNILS one.
        editor.procuratory.value = Procuratory(2, objectType = "P")
        with(show(ConfidantByPhoneWidget(), activity = activity).binding) {
            wcbpEtConfidantPhone.setText("+7(900)0000000")
            waitUntil { submitButton.isEnabled }
            submitButton.performClick()
            waitUntil { errorText.isVisible }
            // An unknown phone number shows the not-found string rather than the SNILS error.
            assertEquals(app.getString(R.string.procuratory_confidant_not_found), errorText.text.toString())
            wcbpEtConfidantPhone.setText("+7(900)1112233")
            waitUntil { !errorText.isVisible && submitButton.isEnabled }
            submitButton.performClick()
        }
        waitUntil { editor.procuratory.value!!.confidantChanged }
        assertEquals("2000001", editor.procuratory.value!!.objectOid)
    }
}
