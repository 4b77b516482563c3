/*
 * Checks the payment history at the view-model level over bills paid on the server. One
 * PaymentFilter per test is shared by the list, the filter screen's view model and the error
 * widget's view model. A test sets the filter's fields and then calls notifyChanged, and
 * showsAfterFilter waits for the list to show the expected numbers. Other tests map list error
 * codes to their screens and send an expired session to handleUnauthorized.
 */
package ru.obvera.payment

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.obvera.analytics.AnalyticsManager
import ru.obvera.payment.presentation.filter.PaymentFilter
import androidx.core.os.bundleOf
import ru.obvera.payment.presentation.viewmodel.payLists.errorWidget.ErrorPaymentWidgetViewModel
import ru.obvera.payment.presentation.viewmodel.payLists.listWidgets.EmptyState
import ru.obvera.payment.presentation.viewmodel.payLists.listWidgets.ErrorState
import ru.obvera.payment.presentation.viewmodel.payLists.listWidgets.HistoryListWidgetViewModel
import ru.obvera.payment.presentation.viewmodel.payLists.listWidgets.LoadedState
import ru.obvera.payment.presentation.viewmodel.payLists.PaymentHistoryFilterViewModel
import ru.obvera.payment.usecase.PaymentHistoryUseCase
import ru.obvera.payment_api.data.model.TimeIntervalEnum
import ru.obvera.core.utils.date.DateFormatter
import ru.obvera.payment_api.data.model.response.BillType
import ru.obvera.payment_api.data.repository.payment.PaymentRepository
import ru.obvera.prefs.profile.ProfilePrefs
import stubs.server.StubClient

/**
 * No application is configured here, so only the base's setup is used.
 */
@RunWith(RobolectricTestRunner::class)
class HistoryTest : PaymentTestBase() {

    /**
     * JUnit creates a new test instance per method, so each test starts with a fresh, unfiltered
     * filter.
     */
    private val filter = PaymentFilter()

    /**
     * The repository can be swapped so that one test lists over a different client; onResume
     * starts the first load.
     */
    private fun history(repository: PaymentRepository = this.repository) = HistoryListWidgetViewModel(
        { app.resources }, coordinator, filter, AnalyticsManager(ProfilePrefs(app)), PaymentHistoryUseCase(repository)
    ).also { it.onResume() }

    /**
     * Returns the bill numbers shown, or an empty list when the list ends empty or in error.
     */
    private fun HistoryListWidgetViewModel.numbers(): List<String?> {
        // Waits for any of the three end states, so a failed load returns at once instead of
        // waiting for items.
        waitUntil { state.value is LoadedState || state.value is EmptyState || state.value is ErrorState }
        return (state.value as? LoadedState)?.items?.map { it.payment.firstItemBillNumber }.orEmpty()
    }

    /** The filter screen applies the filter; the list reloads until it shows [numbers]. */
    private fun HistoryListWidgetViewModel.showsAfterFilter(vararg numbers: String): Boolean {
        // The caller has already set the filter's fields; notifyChanged tells the list the filter
        // changed.
        filter.notifyChanged()
        // Passes when the loaded numbers equal the expected ones in order; with no numbers given,
        // an empty state also passes.
        waitUntil { (state.value as? LoadedState)?.items?.map { it.payment.firstItemBillNumber } == numbers.toList() ||
            (numbers.isEmpty() && state.value is EmptyState) }
        // Always true once the wait ends, so that call sites read as assertions while the real
        // check is the wait.
        return true
    }

    /**
     * One fine and one FNS bill are listed, then narrowed by type, by a search and by a period
     * with no payments.
     */
    @Test
    fun `paid bills are listed newest first and the filter narrows them by bill type, search and period`() {
        // The FNS bill is paid after the fine and so is listed first.
        paidBill("18810177200000000011", 300.0)
        paidBill("18207797000000000022", 1200.0, category = "FNS")
        val history = history()
        assertEquals(listOf("18207797000000000022", "18810177200000000011"), history.numbers())

        // With only FINE selected, only the fine's number remains.
        filter.billTypeFilter.billTypes = setOf(BillType.FINE)
        assertTrue(history.showsAfterFilter("18810177200000000011"))
        // isFilteredFlow turns true once a narrowing filter is applied.
        assertTrue(filter.isFilteredFlow.value)

        // ALL lifts the type filter before the search is tried.
        filter.billTypeFilter.billTypes = setOf(BillType.ALL)
        // 0022 occurs only in the FNS bill's number, so the search keeps that one bill.
        filter.searchFilter.setQuery("0022")
        assertTrue(history.showsAfterFilter("18207797000000000022"))

        filter.searchFilter.clear()
        // Type 3 with 0 to 86_400_000 ms covers the first day of 1970 UTC, when nothing was paid.
        filter.period.run { startDate = 0L; endDate = 86_400_000L; type = 3 }
        assertTrue(history.showsAfterFilter())
        // An empty result under a filter shows this title.
        assertEquals("Ничего не найдено", history.emptyTitle)
    }

    /**
     * Applying from the filter screen also records one closeFilter, and its own period ends at the
     * start of the day after the chosen last day.
     */
    @Test
    fun `the filter screen applies the checked bill types and its own period, shown with its last day`() {
        paidBill("18810177200000000011", 300.0)
        paidBill("18207797000000000022", 1200.0, category = "FNS")
        val history = history()
        // Waits for the first load before the filter screen changes anything.
        history.numbers()
        val screen = PaymentHistoryFilterViewModel({ app.resources }, filter, AnalyticsManager(ProfilePrefs(app)), coordinator)
        // Checks FNS on the filter screen; setBillType takes the type and whether it is checked.
        screen.setBillType(BillType.FNS, true)
        // ALL_TIME puts no period limit on the first apply.
        screen.selectTimeInterval(TimeIntervalEnum.ALL_TIME.timeIntervalCode)
        screen.applyFilters()
        assertTrue(screen.isBillTypeSelected(BillType.FNS))
        assertTrue(history.showsAfterFilter("18207797000000000022"))
        // Exactly one closeFilter is recorded, and its argument is true.
        assertEquals(listOf(listOf(true)), navigation.filter { it.first == "closeFilter" }.map { it.second })

        // Its own period 01.03.2024-10.03.2024: the last day is included, nothing was paid then
        val start = DateFormatter.parse("01.03.2024", "dd.MM.yyyy")!!.time
        // The chosen period is 01.03.2024 to 10.03.2024, both dates at midnight.
        screen.setPeriod(start, DateFormatter.parse("10.03.2024", "dd.MM.yyyy")!!.time)
        screen.applyFilters()
        // The end is stored as 11.03.2024 at midnight, so the whole of 10 March counts; the period
        // type becomes 3.
        assertEquals(listOf(start, DateFormatter.parse("11.03.2024", "dd.MM.yyyy")!!.time, 3L),
            filter.period.run { listOf(startDate, endDate, type.toLong()) })
        // Nothing was paid in March 2024, so the list ends empty.
        assertTrue(history.showsAfterFilter())
    }

    /**
     * An unauthorized answer ends the list in an error and records handleUnauthorized as the only
     * navigation.
     */
    @Test
    fun `an expired session asks the coordinator to sign in again`() {
        // The repository uses a new StubClient of the same server; the history over it is expected
        // to end in ErrorState.
        val history = history(repository(StubClient(server)))
        history.numbers()
        assertTrue(history.state.value is ErrorState)
        // No other navigation may be recorded before or after handleUnauthorized.
        assertEquals(listOf("handleUnauthorized"), navigation.map { it.first })
    }

    @Test
    fun `a list error code picks its screen, and a filtered empty history says the filter found nothing`() {
        // Builds the error widget's view model for one error code, with flags for the history and
        // category screens, and returns its state.
        fun error(code: Int, history: Boolean = false, category: Boolean = false) =
            ErrorPaymentWidgetViewModel(coordinator, { app.resources }, filter).apply {
                reInit(bundleOf("error_payment_widget_error_code_data_key" to code, "payment_history" to history,
                    "is_category_fragment" to category))
            }.state.value!!

        // Code 6001 hides the try-again button and shows the report-problem button.
        assertEquals(listOf(false, true), error(6001).run { listOf(isShowTryAgainButton, isShowReportProblemButton) })
        // Code 6000 means the payment system is unavailable.
        assertEquals(app.getString(R.string.payment_system_unavailable), error(6000).title)
        // An unknown code such as 42 gets the load-error title on a category screen, and the
        // system-unavailable title elsewhere.
        assertEquals(app.getString(R.string.payment_load_info_error_title), error(42, category = true).title)
        assertEquals(app.getString(R.string.payment_system_unavailable), error(42).title)
        // Code 3010 in the history, with no filter set, is the nothing-here screen.
        assertEquals(app.getString(R.string.payment_history_nothing_here_tittle), error(3010, history = true).title)
        // A set FNS filter makes the same code read as the filter having found nothing.
        filter.billTypeFilter.billTypes = setOf(BillType.FNS)
        filter.notifyChanged()
        assertEquals("Ничего не найдено", error(3010, history = true).title)
        // Code 7 in the history offers to try again.
        assertTrue(error(7, history = true).isShowTryAgainButton)

        // retry records reloadPaymentList; building the earlier view models recorded nothing, so
        // it is the only entry.
        ErrorPaymentWidgetViewModel(coordinator, { app.resources }, filter).retry()
        assertEquals(listOf("reloadPaymentList"), navigation.map { it.first })
    }
}
