/*
 * Opens RfPassportEditingFragment in a Robolectric activity against the stub server, types a
 * passport into its fields and checks what Send does in three cases: a new passport, an account
 * upgrade request, and a stored passport with no issuer. Each test goes through open, then clicks
 * Send. It then reads both the recorded app.calls and the documents or profile that the stub
 * server now holds.
 */
package ru.obvera.document

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import ru.obvera.document.presentation.view.personalDocs.RfPassportEditingFragment
import ru.obvera.document_api.data.models.ProfileUpgradeRequest
import stubs.server.DocumentsArea
import stubs.server.ProfileArea

/** The RF passport editing screen, in the app's documents component, on the stub server. */
class RfPassportEditingTest : AppSignedInTest() {


    /** The screen opened as the coordinator opens it, with the passport typed in. */
    private fun open(args: android.os.Bundle, issuedBy: String): RfPassportEditingFragment {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before setup so that the AppCompat views in the fragment's layout can
        // inflate.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        app.attachActivity(controller.get())
        // The caller's bundle is reused and gains reinitVM set to true.
        val fragment = RfPassportEditingFragment().apply { arguments = args.apply { putBoolean("reinitVM", true) } }
        controller.setup().get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Typing waits until the view model has its document, so the fields are filled after the
        // screen has loaded rather than before.
        waitFor { fragment.viewModel.documentFlow.value != null }
        with(fragment.binding) {
            // The ten digits go into one series-and-number field; the first test shows them stored
            // as series "1234" and number "567890".
            frpeGuetSeriesNumber.inputText = "1234567890"; frpeGuetIssueId.inputText = "770001"
            frpeGuetIssuedDate.inputText = "15.05.2010"; frpeGuetIssuedBy.inputText = issuedBy
        }
        // Idling lets the text changes reach the view model before the test clicks anything.
        shadowOf(Looper.getMainLooper()).idle()
        return fragment
    }

    @Test
    fun `the typed passport is saved, a forbidden symbol in issued by keeps the form`() {
        val fragment = open(bundleOf(), "<ГУ МВД>")

        // "<" is not allowed in issued by: its error shows and nothing is sent.
        fragment.binding.frpeBtnSend.performClick()
        // Nothing is expected to happen here, so there is no condition to wait for; fifty idle
        // rounds of 10 ms give any send the chance to show up before the negative check.
        repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        assertTrue(app.calls.isEmpty() && fragment.binding.frpeGuetIssuedBy.error.isNotEmpty())
        // orEmpty covers a user who has no documents on the server yet.
        assertTrue(app.server.area<DocumentsArea>().documents[userId].orEmpty().values.none { it["type"].asString == "RF_PASSPORT" })

        fragment.binding.frpeGuetIssuedBy.inputText = "ГУ МВД России по г. Москве"
        // Send is clicked only once the corrected issuer has enabled it.
        waitFor { fragment.binding.frpeBtnSend.isEnabled }
        fragment.binding.frpeBtnSend.performClick()
        waitFor { app.calls.isNotEmpty() }
        assertEquals(listOf("onDocumentAdded"), app.calls)
        val passport = app.server.area<DocumentsArea>().documents.getValue(userId).values.single { it["type"].asString == "RF_PASSPORT" }
        // The series-and-number field is split four digits plus six, and issueId is stored exactly
        // as typed.
        assertEquals(listOf("1234", "567890", "770001", "ГУ МВД России по г. Москве"),
            listOf("series", "number", "issueId", "issuedBy").map { passport[it].asString })
    }

    @Test
    fun `opened for an account upgrade after a failed check, the screen shows the banner and sends the upgrade`() {
        val request = ProfileUpgradeRequest(snils = "112-233-445 95", lastName = "Иванов", firstName = "Иван", birthDate = "01.01.1990")
        // With dul_data_key and is_failed_key set, the screen shows the banner, and Send ends in
        // submit rather than onDocumentAdded.
        val fragment = open(bundleOf("dul_data_key" to request, "is_failed_key" to true), "ГУ МВД России по г. Москве")
        assertTrue(fragment.binding.frpeIncBanner.root.isShown)
        fragment.binding.frpeBtnSend.performClick()
        waitFor { app.calls.isNotEmpty() }
        assertEquals(listOf("submit"), app.calls)
        // The upgrade leaves the user's profile on the stub server with regCtxCfmSte set to "PVD".
        assertEquals("PVD", app.server.area<ProfileArea>().profiles.getValue(userId).regCtxCfmSte)
    }

    @Test
    fun `a passport saved without issued by is completed, Send follows the form as it is typed`() {
        // A passport with id "70", carrying series, number, issue id and date but no issuedBy, is
        // put straight into the server's store; getOrPut creates the user's map when there is
        // none.
        app.server.area<DocumentsArea>().documents.getOrPut(userId) { java.util.concurrent.ConcurrentHashMap() }["70"] = JsonObject().apply {
            addProperty("id", "70"); addProperty("type", "RF_PASSPORT"); addProperty("series", "1234"); addProperty("number", "567890")
            addProperty("issueId", "770001"); addProperty("issueDate", "15.05.2010")
        }
        val fragment = open(bundleOf(), "")
        // The empty issuer passed to open keeps Send disabled.
        assertFalse(fragment.binding.frpeBtnSend.isEnabled)

        fragment.binding.frpeGuetIssuedBy.inputText = "ГУ МВД России по г. Москве"
        waitFor { fragment.binding.frpeBtnSend.isEnabled }
        fragment.binding.frpeBtnSend.performClick()
        waitFor { app.calls.isNotEmpty() }
        assertEquals(listOf("back"), app.calls)
        // The same record "70" is updated rather than a new passport being added, and the screen
        // goes back instead of calling onDocumentAdded.
        assertEquals("ГУ МВД России по г. Москве", app.server.area<DocumentsArea>().documents.getValue(userId).getValue("70")["issuedBy"].asString)
    }
}
