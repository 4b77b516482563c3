/*
 * Issues two fines, loads them together with getBills, and opens PaymentsDetailListFragment with
 * them serialized as JSON. The test checks the rows in issue order, then taps the second row and
 * expects a REQUISITES fragment to be added to the activity. Finally it taps the toolbar's button
 * and expects exactly one coordinator call, refresh.
 */
package ru.obvera.payment

import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.obvera.payment.presentation.view.payLists.PaymentsDetailListFragment
import ru.obvera.payment.presentation.viewmodel.payLists.PaymentsDetailListViewModel

@RunWith(RobolectricTestRunner::class)
@Config(application = PaymentTestApp::class)
class PaymentsDetailListTest : PaymentTestBase() {

    @Test
    fun `bills paid together are listed, a tap opens the tapped bill's requisites, the toolbar's button refreshes`() {
        (app as PaymentTestApp).also { it.server = server; it.client = client; it.coordinator = coordinator }
        // Each bill is issued and then found by its UIN so that the server gives it a bill id. The
        // ids keep the issue order, and the row order is checked against it.
        val ids = listOf("18810177200000000111" to 300.0, "18810177200000000112" to 450.0).map { (uin, sum) ->
            area.issue(uin, sum)
            runBlocking { repository.getBillsByUin(uin, "").data!!.response.bills!!.single().billId }
        }
        // The full bill objects are loaded by id, since the screen takes bills rather than ids.
        val bills = runBlocking { repository.getBills(ids).data!!.response!!.bills!! }

        // The app opens the screen with the bills as JSON text (its navigator sets "reinitVM")
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val activity = controller.setup().get().also { (app as PaymentTestApp).attachActivity(it) }
        val screen = PaymentsDetailListFragment().apply {
            arguments = bundleOf(PaymentsDetailListViewModel.PAY_DATA_LIST_KEY to Gson().toJson(bills), "reinitVM" to true)
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()

        val list = screen.binding.fpdlRvBills
        // The adapter can report two items before the RecyclerView has laid out any child views.
        // getChildAt below needs the views themselves, so the wait checks both counts.
        waitUntil { list.adapter?.itemCount == 2 && list.childCount == 2 }
        assertEquals(listOf("18810177200000000111", "18810177200000000112"),
            (0 until 2).map { list.getChildAt(it).findViewById<android.widget.TextView>(R.id.ipd_tv_number).text.toString() })

        list.getChildAt(1).performClick()
        waitUntil { activity.supportFragmentManager.findFragmentByTag("REQUISITES") != null }
        // After the second row is tapped, the requisites fragment carries the int 1 under
        // "billId".
        assertEquals(1, activity.supportFragmentManager.findFragmentByTag("REQUISITES")!!.requireArguments().getInt("billId"))

        // Cleared so that single() below sees only the calls caused by the toolbar tap.
        navigation.clear()
        val toolbar = screen.binding.toolbar
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.single { it is android.widget.ImageButton }.performClick()
        assertEquals("refresh", navigation.single().first)
    }
}
