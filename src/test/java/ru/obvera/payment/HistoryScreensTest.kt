/*
 * Hosts HistoryListWidget and PaymentHistoryFilterFragment in one activity over two bills paid on
 * the server, a fine and a tax bill. The list shows bill numbers from its adapter. The filter
 * screen shares the filter with the list, and its confirm button both records closeFilter and
 * narrows the list. Tapping a laid-out row records openHistoryDetails.
 */
package ru.obvera.payment

import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.obvera.payment.presentation.adapter.PaymentHistoryAdapter
import ru.obvera.payment.presentation.view.payLists.PaymentHistoryFilterFragment
import ru.obvera.payment.presentation.view.payLists.listWidgets.HistoryListWidget

/** The history list and its filter screen in an activity, as the app hosts them, over bills paid on the stubs server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PaymentTestApp::class)
class HistoryScreensTest : PaymentTestBase() {

    /**
     * Two bills are paid, one per type, so the filter's effect shows as one number dropping out.
     */
    @Test
    fun `the history lists the paid bills, its filter screen narrows it to fines, and an entry opens its details`() {
        (app as PaymentTestApp).also { it.server = server; it.client = client; it.coordinator = coordinator }
        // The fine is paid first and the FNS bill second.
        paidBill("18810177200000000011", 300.0)
        paidBill("18207797000000000022", 1200.0, category = "FNS")
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val activity = controller.setup().get().also { (app as PaymentTestApp).attachActivity(it) }
        // reinitVM makes the widget load its list on creation.
        val history = HistoryListWidget().apply { arguments = bundleOf("reinitVM" to true) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, history).commitNow()
        // Reads the first bill number of each history item in the adapter's order.
        fun numbers() = (history.binding.fhlRvList.adapter as PaymentHistoryAdapter).items.map { it.payment.firstItemBillNumber }
        // The FNS bill comes first because it was paid after the fine.
        waitUntil { numbers() == listOf("18207797000000000022", "18810177200000000011") }

        // Fines only, applied: the filter closes and the list keeps the fine
        val filter = PaymentHistoryFilterFragment().apply { arguments = bundleOf("reinitVM" to true) }
        // The filter screen is added over the same content, in the same activity as the list.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, filter).commitNow()
        // Checking the fine chip selects fines as the filter's bill type.
        filter.binding.fineChip.isChecked = true
        filter.binding.confirmButton.performClick()
        // Confirming records closeFilter with the single argument true.
        assertEquals("closeFilter" to listOf<Any?>(true), navigation.last())
        // The list reloads after the filter is applied, so the narrowing is awaited.
        waitUntil { numbers() == listOf("18810177200000000011") }

        // The adapter can change before the RecyclerView has its child views, so the wait is for
        // exactly one laid-out row.
        waitUntil { history.binding.fhlRvList.childCount == 1 }
        // Taps the one remaining row, the fine.
        history.binding.fhlRvList.getChildAt(0).performClick()
        // The tap on a row is recorded as openHistoryDetails.
        assertEquals("openHistoryDetails", navigation.last().first)
    }
}
