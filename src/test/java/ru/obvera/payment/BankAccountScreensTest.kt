/*
 * Covers adding a bank account by hand through the BIC search, listing the banks that accounts can
 * be imported from, and the consent sheet that names the user. Each screen or sheet is added to
 * hostActivity with reinitVM set. The tests drive the real views, idle the main looper for posted
 * work and wait on state that loads asynchronously. Results are checked through the navigation log
 * and, for the added account, through the repository.
 */
package ru.obvera.payment

import android.os.Looper.getMainLooper
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.obvera.payment.presentation.view.bankCardSettiings.BankAccountAddFragment
import ru.obvera.payment.presentation.view.bankCardSettiings.BankAccountBankListFragment
import ru.obvera.payment.presentation.view.bankCardSettiings.BankSelectionBottomSheetDialog
import ru.obvera.payment.presentation.view.bankCardSettiings.PermissionsBankBottomSheetDialog
import ru.obvera.payment_api.data.model.account.BankElement
import stubs.server.ProfileArea

@RunWith(RobolectricTestRunner::class)
@Config(application = PaymentTestApp::class)
class BankAccountScreensTest : PaymentTestBase() {

    /** Lays [list] out and taps its row [position]. */
    private fun tap(list: RecyclerView, position: Int) {
        // A RecyclerView creates view holders only during layout, so the list is measured and laid
        // out 1080 wide and at most 1920 high before its row is looked up.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        // Runs the work the click posted before the caller checks its effects.
        shadowOf(getMainLooper()).idle()
    }

    @Test
    fun `a bank found by name in the BIC directory fills the form, and the account typed for its BIC is added`() {
        val screen = BankAccountAddFragment().apply { arguments = bundleOf("reinitVM" to true) }
        hostActivity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()

        // The bank search, opened over the form as the app does, finds the bank by a part of its name
        val search = BankSelectionBottomSheetDialog()
        search.show(hostActivity.supportFragmentManager, "bankSelection")
        // Executes the pending show, so the sheet's binding exists before it is used.
        hostActivity.supportFragmentManager.executePendingTransactions()
        val suggestions = search.binding.bsbsRvSuggestions
        waitUntil {
            // Each try enters the query again and advances the looper 300 ms before counting; the
            // wait ends when exactly one bank matches.
            search.binding.bsbsEtBikSearch.editText.setText("сбер")
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(300))
            suggestions.adapter!!.itemCount == 1
        }
        tap(suggestions, 0)
        // Choosing a suggestion is recorded as onBankSelected.
        assertTrue(navigation.any { it.first == "onBankSelected" })

        // The chosen bank's BIC and correspondent account fill the form; the account number makes it complete
        with(screen.binding) {
            assertEquals("044525225", fbaaTietBik.editText.text.toString())
            assertEquals("30101810400000000225", fbaaTietCoreAccount.editText.text.toString())
            fbaaGetAccountNumber.editText.setText("40817810438000000001")
            // The field shows the 20 digits in blocks of four, while the account read back below
            // holds the plain digits.
            assertEquals("4081 7810 4380 0000 0001", fbaaGetAccountNumber.editText.text.toString())
            // With the BIC, the correspondent account and the number filled, add becomes enabled.
            assertTrue(fbaaBtnAdd.isEnabled)
            fbaaBtnAdd.performClick()
        }
        // The add request completes asynchronously; the recorded confirm marks it as done.
        waitUntil { navigation.any { it.first == "confirm" } }
        // single() requires this to be the user's only account at the server, so it must hold the
        // typed number and the correspondent account from the directory.
        val account = runBlocking { repository.getBankAccounts(user.id.toString()) }.data!!.elements!!.single()
        assertEquals(listOf("40817810438000000001", "30101810400000000225"), listOf(account.accountNumber, account.corrAccountNumber))
    }

    @Test
    fun `the banks to import accounts from are listed, a tapped one is opened, and an account can be added by hand instead`() {
        val screen = BankAccountBankListFragment().apply { arguments = bundleOf("reinitVM" to true) }
        hostActivity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        val banks = screen.binding.fbablRvBanks
        // Once two banks have loaded, the content is visible and the shimmer is hidden.
        waitUntil { banks.adapter!!.itemCount == 2 }
        assertTrue(screen.binding.fbablLlContentContainer.isVisible)
        assertFalse(screen.binding.fbablFlShimmerContainer.isVisible)

        tap(banks, 1)
        // Row 1 opens bank id 2, whose iconDrawable is ic_empty_bank_icon.
        val bank = navigation.single { it.first == "openBank" }.second.single() as BankElement
        assertEquals(listOf(2, "АО Тинькофф Банк", R.drawable.ic_empty_bank_icon), listOf(bank.id, bank.name, bank.iconDrawable))

        // The action button opens the screen for adding an account by hand.
        screen.binding.fbablBtnAction.performClick()
        assertTrue(navigation.any { it.first == "openAddAccount" })
    }

    @Test
    fun `the consent sheet names the person from the profile, and a second sheet does not ask the profile again`() {
        val sheet = PermissionsBankBottomSheetDialog()
        sheet.show(hostActivity.supportFragmentManager, PermissionsBankBottomSheetDialog.className)
        // Executes the pending show so the binding exists; the description fills in later, once
        // the profile has answered.
        hostActivity.supportFragmentManager.executePendingTransactions()
        val description = { sheet.binding.bsdpbTvPermissionsBankDescription.text.toString() }
        waitUntil { description().contains("Иванов Иван Иванович") }
        assertTrue(sheet.binding.bsdpbClGroup.isVisible)
        // The group is visible and the error is hidden, so the name came from a successful profile
        // answer.
        assertFalse(sheet.binding.bsdpbIError.root.isVisible)
        // Without an action to confirm, the sheet only informs
        assertFalse(sheet.binding.bsdpbBtnPermissionsBankAllow.isVisible)
        sheet.dismiss()

        // The name is kept: the profile is not asked again (here: it would now answer with another name)
        server.area<ProfileArea>().profiles.getValue(user.id.toString()).lastName = "Петров"
        val again = PermissionsBankBottomSheetDialog()
        again.show(hostActivity.supportFragmentManager, PermissionsBankBottomSheetDialog.className)
        hostActivity.supportFragmentManager.executePendingTransactions()
        // The looper is idled so any reload would have run; the earlier name still shows, so the
        // sheet did not use the changed profile.
        shadowOf(getMainLooper()).idle()
        assertTrue(again.binding.bsdpbTvPermissionsBankDescription.text.contains("Иванов Иван Иванович"))
    }
}
