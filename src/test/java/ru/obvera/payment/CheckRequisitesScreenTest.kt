/*
 * Checks the screen where the user confirms a bank account's requisites, hosted in the base's
 * activity. open first records the user's consent for bank 1 on the server, then adds the fragment
 * with the bank id and account as arguments. It idles the main looper so the bound texts are in
 * place. Confirming sets the account on the server and navigates to AddBankAccountRoute. Declining
 * withdraws the consent, after which the server answers 403 for the account result.
 */
package ru.obvera.payment

import android.content.DialogInterface
import android.os.Looper.getMainLooper
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import ru.obvera.payment.navigation.routes.AddBankAccountRoute
import ru.obvera.payment.presentation.view.bankCardSettiings.CheckRequisitesFragment
import ru.obvera.payment_api.data.model.account.AgreementBody
import ru.obvera.payment_api.data.model.account.BankAccountsResultData
import ru.obvera.payment_api.data.model.account.BankConsentsData

@RunWith(RobolectricTestRunner::class)
@Config(application = PaymentTestApp::class)
class CheckRequisitesScreenTest : PaymentTestBase() {

    /**
     * The screen shows the last value as its title, and the bank name with the BIC as its bank
     * line.
     */
    private val account = BankAccountsResultData.Account("", "ПАО Сбербанк", "044525225", "30101810400000000225", "40817810438000000001")

    /** The screen as the coordinator's openAccountConfirmation opens it, after the user consented to get his accounts from bank 1. */
    private fun open(): CheckRequisitesFragment {
        runBlocking { repository.sendBankConsents(BankConsentsData(user.id.toString(), 1, AgreementBody("Согласие", "Согласие"))) }
        // bankOidKey 1 matches the bank the consent was just sent for.
        val screen = CheckRequisitesFragment().apply { arguments = bundleOf("reinitVM" to true, "bankOidKey" to 1, "bankContentItemKey" to account) }
        hostActivity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        // Idling runs the posted work so the fields are bound by the time the screen is returned.
        shadowOf(getMainLooper()).idle()
        return screen
    }

    /**
     * Reads the account result for bank 1: it has no error while the consent holds, and httpCode
     * 403 once it is withdrawn.
     */
    private fun accountResult() = runBlocking { repository.getBankAccountsResult(user.id.toString(), "1") }

    @Test
    fun `the checked requisites set the bank's account for payouts`() {
        val screen = open()
        with(screen.binding) {
            assertEquals("40817810438000000001", titleView.text.toString())
            assertEquals("ПАО Сбербанк, БИК 044525225", bankInfoView.text.toString())
            // Unchecking the consent disables confirm; the second click checks it again before
            // confirming.
            consentCheckBox.performClick()
            shadowOf(getMainLooper()).idle()
            assertFalse(confirmButton.isEnabled)
            consentCheckBox.performClick()
            shadowOf(getMainLooper()).idle()
            confirmButton.performClick()
        }
        // Confirming works asynchronously, so the test waits for the navigate call.
        waitUntil { navigation.any { it.first == "navigate" } }
        assertTrue(navigation.single { it.first == "navigate" }.second.single() is AddBankAccountRoute)
        // The server's account list then holds exactly one account, the confirmed one.
        val set = runBlocking { repository.getBankAccounts(user.id.toString()) }.data!!.elements!!.single()
        assertEquals("40817810438000000001", set.accountNumber)
    }

    @Test
    fun `declining the requisites withdraws the consent to get the bank's accounts`() {
        val screen = open()
        // Before declining, the consent is in force and the result carries no error.
        assertTrue(accountResult().error == null)
        screen.binding.cancelButton.performClick()
        shadowOf(getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        // The dialog's negative button confirms the decline, and navigation follows once the
        // consent is withdrawn.
        waitUntil { navigation.any { it.first == "navigate" } }
        assertEquals(403, accountResult().httpCode)
        // No account was set, so the list is null or empty.
        assertTrue(runBlocking { repository.getBankAccounts(user.id.toString()) }.data!!.elements.isNullOrEmpty())
    }
}
