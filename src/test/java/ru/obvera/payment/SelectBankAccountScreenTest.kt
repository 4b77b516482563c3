/*
 * Opens SelectBankAccountFragment with two accounts from the same bank, passed as the coordinator
 * would pass them, in a shared host activity. It lays the list out by hand so that view holders
 * exist, then checks that the first account starts checked and the confirm button is enabled.
 * Tapping the second row moves the check to it, and confirming records openAccountConfirmation
 * with the bank oid and the tapped account's data.
 */
package ru.obvera.payment

import android.os.Looper.getMainLooper
import android.view.View
import androidx.core.os.bundleOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.obvera.payment.data.BankAccountContentItem
import ru.obvera.payment.presentation.adapter.bankAccount.BankAccountAdapter
import ru.obvera.payment.presentation.view.bankAccount.SelectBankAccountFragment
import ru.obvera.payment_api.data.model.account.BankAccountsResultData

@RunWith(RobolectricTestRunner::class)
@Config(application = PaymentTestApp::class)
class SelectBankAccountScreenTest : PaymentTestBase() {

    @Test
    fun `the accounts got from the bank are listed with the first chosen, and the tapped one goes to confirmation`() {
        val accounts = listOf("40817810438000000001", "40817810438000000002").map {
            // The two accounts differ only in their account number, and both start unselected.
            BankAccountContentItem(BankAccountsResultData.Account("", "ПАО Сбербанк", "044525225", "30101810400000000225", it), false)
        }
        // The arguments the coordinator's selectBankAccounts hands the screen
        val screen = SelectBankAccountFragment().apply {
            // The accounts are passed as an ArrayList, a Serializable type that bundleOf can
            // store.
            arguments = bundleOf("reinitVM" to true, "bankOidKey" to 1, "bankAccountsListKey" to ArrayList(accounts))
        }
        hostActivity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        shadowOf(getMainLooper()).idle()
        val list = screen.binding.fsbaRvAccountList
        // Robolectric does not lay the list out by itself, so it is measured at 1080 wide and at
        // most 1920 high, then laid out. Without this, findViewHolderForAdapterPosition finds no
        // holders.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        // Reads each row's radio button. The cast fails if either row has no holder.
        val checked = { (0..1).map { (list.findViewHolderForAdapterPosition(it) as BankAccountAdapter.Holder).binding.ibaRbAccount.isChecked } }
        assertEquals(listOf(true, false), checked())
        assertTrue(screen.binding.confirmButton.isEnabled)

        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        shadowOf(getMainLooper()).idle()
        // Laid out again after the tap, so the rebound holders show the new selection.
        list.layout(0, 0, 1080, list.measuredHeight)
        assertEquals(listOf(false, true), checked())

        screen.binding.confirmButton.performClick()
        // The coordinator gets the bank oid 1 from the arguments and the data of the tapped second
        // account.
        assertEquals(listOf(1, accounts[1].getData()), navigation.single { it.first == "openAccountConfirmation" }.second)
    }
}
