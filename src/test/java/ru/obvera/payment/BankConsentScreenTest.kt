/*
 * Drives the bank consent screen in the test host activity against the stubs server. An account is
 * first stored at the server for the user, then the screen is opened with a bank's arguments, the
 * agreement box is ticked and send is pressed. The entries in navigation, each a call name paired
 * with its argument list, are then checked. The waits between steps are needed because the screen
 * fills its views only after it loads data.
 */
package ru.obvera.payment

import androidx.core.os.bundleOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.obvera.payment.data.BankAccountContentItem
import ru.obvera.payment.presentation.view.bankCardSettiings.BankConsentFragment
import ru.obvera.payment_api.data.model.account.BankAccountRequestBody
import ru.obvera.payment_api.data.model.account.BankElement

@RunWith(RobolectricTestRunner::class)
@Config(application = PaymentTestApp::class)
class BankConsentScreenTest : PaymentTestBase() {

    @Test
    fun `the consent given for a bank gets the user's accounts from it, to choose one of them`() {
        // The user holds an account in the bank
        runBlocking {
            // This account number is the one later expected in selectBankAccounts, and its BIC
            // matches the BIC of the bank element below.
            repository.addBankAccount(user.id.toString(), BankAccountRequestBody("40817810438000000001", "ПАО Сбербанк", "044525225", "30101810400000000225"))
        }
        // The arguments the coordinator's openBank hands the screen
        val bank = BankElement(1, "ПАО Сбербанк", "044525225", "", 0)
        val screen = BankConsentFragment().apply { arguments = bundleOf("reinitVM" to true, "bankBundleKey" to bank) }
        // commitNow attaches the screen at once, so its binding can be read right after.
        hostActivity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        with(screen.binding) {
            waitUntil { fbcTvBankName.text.toString() == "ПАО Сбербанк" }
            // Sending stays disabled until the agreement box is ticked.
            assertFalse(fbcBtnSend.isEnabled)
            fbcCbAgreement.performClick()
            waitUntil { fbcBtnSend.isEnabled }

            // A condition's text is shown once the profile is loaded
            waitUntil { fbcBtnProcessAccounts.performClick(); navigation.any { it.first == "showProcessBankAccountsSheet" } }
            fbcBtnSend.performClick()
        }
        waitUntil { navigation.any { it.first == "selectBankAccounts" } }
        // The argument list is destructured: its first element is the bank id and its second the
        // accounts offered.
        val (bankId, accounts) = navigation.single { it.first == "selectBankAccounts" }.second
        // The id is 1, the id given to the BankElement above.
        assertEquals(1, bankId)
        @Suppress("UNCHECKED_CAST")
        assertEquals(listOf("40817810438000000001"), (accounts as List<BankAccountContentItem>).map { it.getData().number })
        // Sending leads to account selection, not to a result screen.
        assertTrue(navigation.none { it.first == "showResult" })
    }
}
