/*
 * Shows the bills filter dialog and the redirection warning in a Material-themed activity and
 * drives their views as a user would. show wires the app to the test's server, client and
 * coordinator, attaches the activity, shows the dialog and idles the main looper so the dialog's
 * view exists before its binding is read. The filter tests check the date errors of the own period
 * and that apply closes the sheet only when the period is valid. A model made from the dialog's
 * factory afterwards shows the choices that were kept.
 */
package ru.obvera.payment

import android.os.Looper.getMainLooper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.obvera.payment.presentation.view.dialogs.filterDialogs.BillsFilterDialog
import ru.obvera.payment.presentation.view.dialogs.filterDialogs.PaymentsRedirectionAttentionDialog
import ru.obvera.payment.presentation.viewmodel.dialogs.filterDialogs.BillsFilterDialogViewModel
import ru.obvera.payment_api.data.model.TimeIntervalEnum

@RunWith(RobolectricTestRunner::class)
@Config(application = PaymentTestApp::class)
class BillsFilterDialogTest : PaymentTestBase() {

    private fun <D : DialogFragment> show(dialog: D): D {
        (app as PaymentTestApp).also { it.server = server; it.client = client; it.coordinator = coordinator }
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The MaterialComponents theme is set before setup, because the theme must be in place
        // when the activity's views are created.
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        val activity = controller.setup().get().also { (app as PaymentTestApp).attachActivity(it) }
        // The dialog is shown with no tag.
        dialog.show(activity.supportFragmentManager, null)
        shadowOf(getMainLooper()).idle()
        return dialog
    }

    @Test
    fun `the bills filter asks for the own period's dates, and keeps the chosen period, search and sort`() {
        // amountMap is given an empty map before the dialog is shown.
        val dialog = show(BillsFilterDialog().apply { amountMap = MutableStateFlow(emptyMap()) })
        with(dialog.binding) {
            // The own period needs both dates: apply leaves the sheet open and says so
            dbfRgPeriod.check(R.id.dbf_rb_choose_period)
            // Choosing the own period marks the empty start date at once and enables the date
            // fields.
            waitUntil { dbfTilDateStartPayment.error == "Укажите дату" }
            assertTrue(dbfTietDateStartPayment.isEnabled)
            dbfBtnApply.performClick()
            shadowOf(getMainLooper()).idle()
            // The dialog is still added, which means apply did not close it.
            assertTrue(dialog.isAdded)

            // A month, a search and the sort by amount are kept once the server has answered
            dbfRgPeriod.check(R.id.dbf_rb_month)
            // Choosing a month disables the own period's date fields.
            assertFalse(dbfTietDateStartPayment.isEnabled)
            dbfTietSearch.setText("ГИБДД")
            dbfCbSortByAmount.isChecked = true
            dbfBtnApply.performClick()
        }
        // Apply closes the dialog asynchronously, so the test waits until the dialog is removed.
        waitUntil { !dialog.isAdded }

        // The next sheet opens with what was kept
        val next = dialog.viewModelFactory.create(BillsFilterDialogViewModel::class.java)
        assertTrue(next.periodMonthSelected.value)
        // The period code kept is the code of TimeIntervalEnum.MONTH.
        assertEquals(TimeIntervalEnum.MONTH.timeIntervalCode, next.periodCode.value)
        assertEquals("ГИБДД", next.searchString.value)
        assertTrue(next.sortByAmountSelected.value)
    }

    @Test
    fun `a start date picked after the end date marks the end date, and apply leaves the sheet open`() {
        val dialog = show(BillsFilterDialog().apply { amountMap = MutableStateFlow(emptyMap()) })
        with(dialog.binding) {
            dbfRgPeriod.check(R.id.dbf_rb_choose_period)
            // The end date goes in first, so the check runs when the later start date arrives.
            // Start 20.01.2024 after end 10.01.2024 puts the error on the end field.
            dbfTietDateEndPayment.setText("10.01.2024")
            dbfTietDateStartPayment.setText("20.01.2024")
            waitUntil { dbfTilDateEndPayment.error == "Дата окончания раньше даты начала" }
            dbfBtnApply.performClick()
            shadowOf(getMainLooper()).idle()
            assertTrue(dialog.isAdded)
        }
    }

    @Test
    fun `the redirection warning leaves only when confirmed`() {
        val cancelled = show(PaymentsRedirectionAttentionDialog())
        // Cancel dismisses the warning.
        cancelled.binding.cancelButton.performClick()
        shadowOf(getMainLooper()).idle()
        assertFalse(cancelled.isAdded)
        // After a cancel, no redirect entry is recorded.
        assertTrue(navigation.none { it.first == "redirect" })

        val confirmed = show(PaymentsRedirectionAttentionDialog())
        confirmed.binding.confirmButton.performClick()
        // Confirm records redirect as the newest navigation entry.
        assertEquals("redirect", navigation.last().first)
    }
}
