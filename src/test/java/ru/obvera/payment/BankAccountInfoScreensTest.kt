/*
 * Checks the small bank-account screens one at a time: accounts not found, the second-account and
 * account-exists screens, the sheet that switches an account's use, and the cards and accounts
 * list. A lazily built activity, wired to this test's server, client and coordinator, hosts them.
 * open adds a fragment with reinitVM and any extra arguments and commits at once. Outcomes are
 * read from the views, from fragment results, from the navigation log and, after a card is
 * deleted, from the repository.
 */
package ru.obvera.payment

import android.os.Looper.getMainLooper
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import android.content.DialogInterface.BUTTON_POSITIVE
import android.widget.TextView
import android.view.ViewGroup
import kotlinx.coroutines.runBlocking
import ru.obvera.core.presentation.dialog.DialogParams
import ru.obvera.payment.presentation.view.bankCardSettiings.BankCardSettingsFragment
import ru.obvera.prefs.profile.ProfilePrefs
import stubs.server.PaymentArea
import ru.obvera.payment.navigation.routes.AddBankAccountRoute
import ru.obvera.payment.presentation.view.bankAccount.BankAccountsNotFoundFragment
import ru.obvera.payment.presentation.view.bankAccount.CannotAddSecondAccountFragment
import ru.obvera.payment.presentation.view.bankCardSettiings.BankAccountExistFragment
import ru.obvera.payment.presentation.view.dialogs.ChangeEnableBankAccountDialog

@RunWith(RobolectricTestRunner::class)
@Config(application = PaymentTestApp::class)
class BankAccountInfoScreensTest : PaymentTestBase() {

    /**
     * Built on first use, after the app has been given the server, client and coordinator; JUnit
     * creates a new test-class instance for each test, so each test gets its own activity.
     */
    private val activity by lazy {
        (app as PaymentTestApp).also { it.server = server; it.client = client; it.coordinator = coordinator }
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        controller.setup().get().also { (app as PaymentTestApp).attachActivity(it) }
    }

    /**
     * commitNow attaches the fragment synchronously, so its binding is ready when open returns;
     * the extra arguments are spread after reinitVM.
     */
    private fun <F : Fragment> open(screen: F, vararg args: Pair<String, Any?>): F = screen.also {
        it.arguments = bundleOf("reinitVM" to true, *args)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow()
    }

    @Test
    fun `accounts not found tells the case of the bank's answer, and another bank is asked for on leaving`() {
        val choices = mutableListOf<Boolean>()
        // The screen's answer arrives as a fragment result and is collected here in order.
        activity.supportFragmentManager.setFragmentResultListener("bankSelectOtherBankKey", activity) { _, bundle ->
            choices += bundle.getBoolean("bankSelectOtherBankBundleKey")
        }
        // Result state B gives the not-found title with the social payments description.
        val screen = open(BankAccountsNotFoundFragment(), "bankAccountsResultStateKey" to "B")
        // Idling the main looper runs the work the screen posted before the texts are read.
        shadowOf(getMainLooper()).idle()
        with(screen.binding) {
            assertEquals(app.getString(R.string.select_bank_account_accounts_not_found), infoTitleTextView.text.toString())
            assertEquals(app.getString(R.string.select_bank_account_most_social_payments), infoDescriptionTextView.text.toString())
            selectOtherBankButton.performClick()
        }
        // Leaving by this button delivers true and records a single back.
        assertEquals(listOf(true), choices)
        assertEquals(listOf("back"), navigation.map { it.first })

        // Result state O gives the title for a bank that did not respond.
        val failed = open(BankAccountsNotFoundFragment(), "bankAccountsResultStateKey" to "O")
        shadowOf(getMainLooper()).idle()
        assertEquals(app.getString(R.string.select_bank_account_bank_bank_doesnt_respond), failed.binding.infoTitleTextView.text.toString())
    }

    @Test
    fun `a second account is not allowed but another can be added, and the account-exists screen goes back`() {
        open(CannotAddSecondAccountFragment()).binding.addAccountButton.performClick()
        // Adding another account records exactly one navigateTo, whose single argument is an
        // AddBankAccountRoute.
        assertTrue(navigation.single().let { it.first == "navigateTo" && it.second.single() is AddBankAccountRoute })

        open(BankAccountExistFragment()).binding.fbaeBtnAction.performClick()
        // Only the last recorded call is checked, since the log still holds the earlier
        // navigateTo.
        assertEquals("back", navigation.last().first)
    }

    @Test
    fun `changing whether an account is used is confirmed through the coordinator and the sheet closes`() {
        val sheet = ChangeEnableBankAccountDialog()
        // Shown with no tag; the looper is idled so that the sheet's view exists before its button
        // is clicked.
        sheet.show(activity.supportFragmentManager, null)
        shadowOf(getMainLooper()).idle()
        sheet.binding.confirmButton.performClick()
        shadowOf(getMainLooper()).idle()
        // Confirming goes to the coordinator as confirm, and the sheet is no longer added
        // afterwards.
        assertEquals(listOf("confirm"), navigation.map { it.first })
        assertFalse(sheet.isAdded)
    }

    @Test
    fun `cards and accounts lists the user's card and deletes it at the server`() {
        // The card list is fetched for this user id.
        ProfilePrefs(app).userId = user.id.toString()
        runBlocking {
            // Order_IDP among the returned params is the payment id that the server's area
            // approves and the held-sum check uses.
            val payId = repository.addBankCard().data!!.response!!.params!!.single { it.name == "Order_IDP" }.value!!
            // Approval with a card number, followed by a check with the held sum, binds the card
            // before the screen opens.
            area.approve(payId, "4276380000000001")
            repository.checkCardSum(payId, "${PaymentArea.HELD_SUM}")
        }
        val screen = open(BankCardSettingsFragment())
        val cards = screen.binding.fbcsLlCards
        waitUntil { cards.childCount == 1 }
        val row = cards.getChildAt(0) as ViewGroup
        // The row's first child shows the masked number ending in the card's last four digits,
        // 0001.
        assertEquals("Visa **** 0001", (row.getChildAt(0) as TextView).text.toString())

        // The row's second child asks for confirmation through the view model's dialogEvent; that
        // dialog's positive button is pressed directly.
        row.getChildAt(1).performClick()
        (screen.viewModel.dialogEvent.value!!.content as DialogParams).onButtonClick(BUTTON_POSITIVE)
        waitUntil { cards.childCount == 0 }
        // The card must also be gone at the server, not only from the screen.
        assertTrue(runBlocking { repository.getBankCards() }.data!!.content!!.isEmpty())
    }
}
