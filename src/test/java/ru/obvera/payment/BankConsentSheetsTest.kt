/*
 * Shows each of the three bank consent bottom sheets in a themed AppCompat activity and checks
 * that each one displays the text passed to it under bankConsentTextKey. The app is wired to the
 * test's server, client and coordinator before the activity is built, and the activity is attached
 * to the app once it is set up.
 */
package ru.obvera.payment

import android.os.Looper.getMainLooper
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.obvera.payment.presentation.view.bankCardSettiings.BankConsentProcessBankAccountsBottomSheet
import ru.obvera.payment.presentation.view.bankCardSettiings.BankConsentSendPersonalDataBottomSheet
import ru.obvera.payment.presentation.view.bankCardSettiings.BankConsentUseAccountRequisitesBottomSheet

@RunWith(RobolectricTestRunner::class)
@Config(application = PaymentTestApp::class)
class BankConsentSheetsTest : PaymentTestBase() {

    @Test
    fun `each consent sheet shows the consent text it is opened with`() {
        (app as PaymentTestApp).also { it.server = server; it.client = client; it.coordinator = coordinator }
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The AppCompat theme is set before setup, because the activity's theme must be in place
        // when its views are created.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val activity = controller.setup().get().also { (app as PaymentTestApp).attachActivity(it) }
        val personalData = BankConsentSendPersonalDataBottomSheet()
        val accounts = BankConsentProcessBankAccountsBottomSheet()
        val requisites = BankConsentUseAccountRequisitesBottomSheet()
        listOf(personalData, accounts, requisites).forEachIndexed { i, sheet ->
            sheet.arguments = bundleOf("bankConsentTextKey" to "Согласие $i")
            // Each sheet gets a distinct tag, so the three shows do not clash in the fragment
            // manager.
            sheet.show(activity.supportFragmentManager, "consent$i")
        }
        // show only queues each transaction. Executing them and idling the main looper lets every
        // sheet create its view before its binding is read.
        activity.supportFragmentManager.executePendingTransactions()
        shadowOf(getMainLooper()).idle()
        assertEquals(listOf("Согласие 0", "Согласие 1", "Согласие 2"), listOf(
            personalData.binding.consentText.text.toString(), accounts.binding.consentText.text.toString(), requisites.binding.consentText.text.toString()
        ))
    }
}
