/*
 * Checks both ways of revoking a consent on the consent screen, which is shown by the screen test
 * base with ProfileTestApp. The general consent is added to the stub, then revoked through the
 * screen's withdraw button and the general dialog with a reason picked. The organization's consent
 * is the stub's only one; it is set to "A", and its dialog is shown directly on the screen's child
 * fragment manager. Both end with the coordinator's showMessage carrying consent_revoked, and with
 * the consent read back or seen in the stub as "D".
 */
package ru.obvera.profile

import android.widget.Button
import android.widget.RadioButton
import androidx.core.view.isVisible
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.obvera.profile.presentation.view.consentandprocuratory.consent.ConsentFragment
import ru.obvera.profile.presentation.view.dialog.RevokeConsentForOrganizationDialog
import ru.obvera.profile.presentation.view.dialog.RevokeGeneralConsentDialog
import ru.obvera.profile_api.data.models.consent.Status
import stubs.server.ProfileSettingsArea

@RunWith(RobolectricTestRunner::class)
@Config(application = ProfileTestApp::class)
class RevokeConsentTest : ProfileScreenTestBase() {

    @Test
    fun `a general consent is revoked with the reason chosen in the revoke dialog`() {
        // The consents are requested before the stub's list for user.id is read below; getValue
        // throws if that key is absent.
        kotlinx.coroutines.runBlocking { repository.getConsents(user.id.toString()) }
        // Given id 2, the id the screen is opened with; its one field is required.
        val general = ProfileSettingsArea.Consent(2, "Банк", listOf(mapOf("sysname" to "fullname", "name" to "ФИО", "required" to true, "orgGroup" to "Банк")), "A", "DIGITAL_OFFER")
        server.area<ProfileSettingsArea>().consents.getValue(user.id) += general

        val screen = show(ConsentFragment(), "consentId" to 2L)
        val withdraw = screen.requireView().findViewById<Button>(R.id.fc_withdraw)
        // The button must be both visible and enabled before the click, which happens only once
        // the screen has its consent.
        waitUntil { withdraw.isVisible && withdraw.isEnabled }
        withdraw.performClick()
        // The dialog is looked up by its TAG in the screen's child fragment manager; the wait
        // lasts until its view exists, so its buttons can be found.
        waitUntil { screen.childFragmentManager.findFragmentByTag(RevokeGeneralConsentDialog.TAG)?.view != null }
        val dialog = screen.childFragmentManager.findFragmentByTag(RevokeGeneralConsentDialog.TAG) as RevokeGeneralConsentDialog
        val revoke = dialog.requireView().findViewById<Button>(R.id.drgc_btn_revoke)
        // Picking a reason is what the revoke button waits for before it is enabled.
        dialog.requireView().findViewById<RadioButton>(R.id.drgc_rb_no_need).performClick()
        waitUntil { revoke.isEnabled }
        revoke.performClick()

        waitUntil { "showMessage" in steps }
        assertEquals(app.getString(R.string.consent_revoked), calls.getValue("showMessage")[0])
        // Read back through the repository, so the status checked is the one the server stored.
        val readBack = kotlinx.coroutines.runBlocking { repository.getConsent(user.id.toString(), 2) }
        assertEquals(Status.D, readBack.data!!.status)
    }

    @Test
    fun `an organization's consent is withdrawn once its revoke dialog is confirmed`() {
        kotlinx.coroutines.runBlocking { repository.getConsents(user.id.toString()) }
        // single() fails the test unless the stub holds exactly one consent for the user.
        val consent = server.area<ProfileSettingsArea>().consents.getValue(user.id).single()
        consent.update("A")
        val screen = show(ConsentFragment(), "consentId" to 1L)
        // The consent must be loaded into the view model before the dialog's confirmation can act
        // on it.
        waitUntil { screen.viewModel.consent != null }

        val dialog = RevokeConsentForOrganizationDialog.newInstance("Банк")
        dialog.showNow(screen.childFragmentManager, null)
        dialog.requireView().findViewById<Button>(R.id.btn_revoke).performClick()

        // The stub's own consent object is polled until the revoke request has changed it.
        waitUntil { consent.status == "D" }
        waitUntil { "showMessage" in steps }
        assertEquals(app.getString(R.string.consent_revoked), calls.getValue("showMessage")[0])
    }
}
