package ru.obvera.payment

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.obvera.analytics.AnalyticsManager
import ru.obvera.payment.presentation.filter.PaymentFilter
import ru.obvera.payment.presentation.viewmodel.payLists.listWidgets.EmptyState
import ru.obvera.payment.presentation.viewmodel.payLists.listWidgets.ErrorState
import ru.obvera.payment.presentation.viewmodel.payLists.listWidgets.HistoryListWidgetViewModel
import ru.obvera.payment.presentation.viewmodel.payLists.listWidgets.LoadedState
import ru.obvera.payment.usecase.PaymentHistoryUseCase
import ru.obvera.payment_api.data.model.response.BillType
import ru.obvera.payment_api.data.repository.payment.PaymentRepository
import ru.obvera.prefs.profile.ProfilePrefs
import stubs.server.StubClient

@RunWith(RobolectricTestRunner::class)
class HistoryTest : PaymentTestBase() {

    private val filter = PaymentFilter()

    private fun history(repository: PaymentRepository = this.repository) = HistoryListWidgetViewModel(
        { app.resources }, coordinator, filter, AnalyticsManager(ProfilePrefs(app)), PaymentHistoryUseCase(repository)
    ).also { it.onResume() }

    private fun HistoryListWidgetViewModel.numbers(): List<String?> {
        waitUntil { state.value is LoadedState || state.value is EmptyState || state.value is ErrorState }
        return (state.value as? LoadedState)?.items?.map { it.payment.firstItemBillNumber }.orEmpty()
    }

    /** The filter screen applies the filter; the list reloads until it shows [numbers]. */
    private fun HistoryListWidgetViewModel.showsAfterFilter(vararg numbers: String): Boolean {
        filter.notifyChanged()
        waitUntil { (state.value as? LoadedState)?.items?.map { it.payment.firstItemBillNumber } == numbers.toList() ||
            (numbers.isEmpty() && state.value is EmptyState) }
        return true
    }

    @Test
    fun `paid bills are listed newest first and the filter narrows them by bill type, search and period`() {
        paidBill("18810177200000000011", 300.0)
        paidBill("18207797000000000022", 1200.0, category = "FNS")
        val history = history()
        assertEquals(listOf("18207797000000000022", "18810177200000000011"), history.numbers())

        filter.billTypeFilter.billTypes = setOf(BillType.FINE)
        assertTrue(history.showsAfterFilter("18810177200000000011"))
        assertTrue(filter.isFilteredFlow.value)

        filter.billTypeFilter.billTypes = setOf(BillType.ALL)
        filter.searchFilter.setQuery("0022")
        assertTrue(history.showsAfterFilter("18207797000000000022"))

        filter.searchFilter.clear()
        filter.period.run { startDate = 0L; endDate = 86_400_000L; type = 3 }
        assertTrue(history.showsAfterFilter())
        assertEquals("Ничего не найдено", history.emptyTitle)
    }

    @Test
    fun `an expired session asks the coordinator to sign in again`() {
        val history = history(repository(StubClient(server)))
        history.numbers()
        assertTrue(history.state.value is ErrorState)
        assertEquals(listOf("handleUnauthorized"), navigation.map { it.first })
    }
}
