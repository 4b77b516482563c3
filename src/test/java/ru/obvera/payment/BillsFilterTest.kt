/*
 * Exercises the bills filter dialog's model without its view, over one BillsFilterState and one
 * BillsSortState that outlive each model. A second model made by dialog therefore reads what the
 * first one kept. closeAction counts closes, which shows whether an apply went through. The test
 * walks through a week period, the own period's date checks, a valid own period with a search, a
 * sort choice and a reset.
 */
package ru.obvera.payment

import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.app.AppCompatActivity
import java.text.SimpleDateFormat
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.obvera.payment.presentation.filter.BillsFilterState
import ru.obvera.payment.presentation.sort.BillsSort
import ru.obvera.payment.presentation.sort.BillsSortState
import ru.obvera.payment.presentation.viewmodel.dialogs.filterDialogs.BillsFilterDialogViewModel
import ru.obvera.payment_api.data.model.TimeIntervalEnum
import ru.obvera.profile_api.validation.controller.ValidationController

@RunWith(RobolectricTestRunner::class)
class BillsFilterTest : PaymentTestBase() {

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).get()
    private val filter = BillsFilterState()
    private val sort = BillsSortState()
    /**
     * closeAction increments this counter, so each apply that closes the dialog adds one.
     */
    private var closed = 0

    /**
     * The date message flows are subscribed so the waits below can see their values.
     */
    private fun dialog() = BillsFilterDialogViewModel({ activity }, filter, sort, ValidationController(), repository).apply {
        closeAction = { closed++ }
        subscribe(startDateMessage, endDateMessage)
    }

    /**
     * Returns midnight of the given day in the default time zone, in milliseconds.
     */
    private fun day(text: String) = SimpleDateFormat("dd.MM.yyyy", Locale.ROOT).parse(text)!!.time

    @Test
    fun `a period is checked before it is kept, and the sort is kept after the server's answer`() {
        val vm = dialog()
        vm.applyPeriod(TimeIntervalEnum.WEEK.timeIntervalCode)
        assertTrue(vm.periodWeekSelected.value)
        // A week spans exactly 7 days: 7 × 24 × 3600 × 1000 = 604800000 ms between start and end.
        assertEquals(7L * 24 * 3600 * 1000, vm.endDateMillis.value - vm.startDateMillis.value)

        // The own period: its dates are required, and the end may not come before the start
        vm.dateFilterEnabled.value = true
        vm.applyPeriod(TimeIntervalEnum.PERIOD.timeIntervalCode)
        // With no dates entered, the end date message asks for a date.
        waitUntil { vm.endDateMessage.value?.text == "Укажите дату" }
        vm.applyFilterAndClose()
        // The dates are invalid, so apply does not close the dialog.
        assertEquals(0, closed)
        vm.startDate.value = "10.03.2024"
        vm.endDate.value = "01.03.2024"
        waitUntil { vm.endDateMessage.value?.text == "Дата окончания раньше даты начала" }
        vm.applyFilterAndClose()
        assertEquals(0, closed)
        // The shared filter still holds its initial all-time period, because nothing invalid was
        // kept.
        assertEquals(TimeIntervalEnum.ALL_TIME.timeIntervalCode, filter.period.intervalCode)

        vm.endDate.value = "20.03.2024"
        vm.onSearchTextChanged("ГИБДД")
        // Once the end date falls after the start date, the message clears.
        waitUntil { vm.endDateMessage.value == null }
        vm.applyFilterAndClose()
        waitUntil { closed == 1 }
        assertEquals(TimeIntervalEnum.PERIOD.timeIntervalCode, filter.period.intervalCode)
        // The stored window is one day wider on each side: start 10.03.2024 is kept as midnight of
        // 09.03.2024, and end 20.03.2024 as midnight of 21.03.2024.
        assertEquals(day("09.03.2024"), filter.period.startTime)
        assertEquals(day("21.03.2024"), filter.period.endTime)
        assertEquals("ГИБДД", filter.search)

        // A new dialog opens with the kept filter; choosing the sort by amount and closing keeps it
        val next = dialog()
        assertTrue(next.periodCustomSelected.value)
        next.applyPeriod(TimeIntervalEnum.PERIOD.timeIntervalCode)
        // The new model shows the own period's dates as they were entered, not the widened stored
        // times.
        assertEquals("10.03.2024" to "20.03.2024", next.startDate.value to next.endDate.value)
        // This is a throwaway group of two buttons. Checking its second child selects the sort by
        // amount, as the asserts show.
        val group = RadioGroup(app).apply { addView(RadioButton(app)); addView(RadioButton(app)) }
        next.onSortChecked(group.getChildAt(1) as RadioButton, true)
        assertTrue(next.sortByAmountSelected.value)
        assertFalse(next.sortByDateSelected.value)
        next.applySortAndClose()
        waitUntil { closed == 2 }
        // The sort is written to the shared sort state only by applySortAndClose.
        assertEquals(BillsSort.BY_AMOUNT, sort.selectedSort)

        // Reset: all time, no search, no date sort field
        next.clearFilters()
        assertTrue(next.periodAllTimeSelected.value)
        // After a reset the search is empty and sortState is -1.
        assertEquals("" to -1, next.searchString.value to next.sortState.value)
    }
}
